/*
 * Shows the goods of one class: a square banner carousel above a vertical goods list. newInstance
 * puts the class id into the fragment's arguments, initializeVariate copies it into the id field,
 * and loadDataFromServer sends it as goodsClassOneId. On success the request refills listData and
 * bannerBeanList in place and notifies the adapter and the banner. Pull-to-refresh repeats the
 * request, and the spinner is stopped in either callback, with a null check for a view that is
 * already gone.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.GoodsHomeAdapter;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.icecream.bean.BannerBean;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The three view fields are package-private so that ShopListFrag$$ViewBinder can set them and
 * clear them.
 */
public class ShopListFrag extends BaseAppFragment {

    BGABanner banner;
    RecyclerView rvGoods;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private GoodsHomeAdapter adapter;
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private List<SuperBean> listData = new ArrayList<>();
    /**
     * Only id is stored in the arguments, so for a fragment made here, from reads as null in
     * initializeVariate.
     */
    public static ShopListFrag newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ShopListFrag fragment = new ShopListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_shop_list};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            from = getArguments().getString("from");
            // id is sent as goodsClassOneId. If there are no arguments it keeps whatever value
            // the base class gives it.
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new GoodsHomeAdapter(listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setAdapter(adapter);
        rvGoods.setNestedScrollingEnabled(false);
        // Uses the same square banner as the home screen: device width minus the two 15 dip side
        // margins, with the height equal to the width. For example, a width of 720 with
        // dip2px(30f) returning 60 gives a 660 by 660 banner.
        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width * 1 / 1f));
        params.topMargin = DipUtil.dip2px(15f);
        params.leftMargin = DipUtil.dip2px(15f);
        params.rightMargin = DipUtil.dip2px(15f);
        params.bottomMargin = DipUtil.dip2px(15f);
        banner.setLayoutParams(params);
        mSwipeRefreshLayout.setColorSchemeColors(mDataManager.getColor(R.color.status_color));
        // Pulling down repeats the request with the same id.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        // The only parameter is the class id read from the arguments.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsClassOneId", id);
        mModel.request(apiService.requestShopChildHome(JSON.toJSON(params)), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject obj) {
                super.onSuccess(obj);
                // The refresh spinner stops 400 ms after a successful reply, if the view is still
                // there; a failed request stops it in onFail.
                Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }).subscribe();
                // Only classGoodsList and bannerList are read from the reply's object field. Each
                // list is cleared first, so a reload replaces its contents instead of appending to
                // them.
                listData.clear();
                listData.addAll(JSON.parseArray(JSON.parseObject(obj.getString("object")).getString("classGoodsList"), SuperBean.class));
                adapter.notifyDataSetChanged();
                bannerBeanList.clear();
                bannerBeanList.addAll(JSON.parseArray(JSON.parseObject(obj.getString("object")).getString("bannerList"), BannerBean.class));
                // setData comes before setAdapter, so the item views exist when fillBannerItem
                // runs. Auto-play is allowed again first, so that several banners rotate after a
                // load that had only one.
                banner.setAutoPlayAble(true);
                banner.setData(R.layout.banner_home, bannerBeanList, null);
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30f);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, (int) (width * 1 / 1f));
                        llContainer.setLayoutParams(params);
                        HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                        TextView tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
                        TextView tvIntro = (TextView) itemView.findViewById(R.id.tvIntro);
                        ivImage.loadSquareImage(model.getImgPath());
                        mDataManager.setValueToView(tvTitle, model.getTitle());
                        mDataManager.setValueHtmlToTextView(tvIntro, model.getDepict());
                    }
                });
                banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        // Tapping a page passes its BannerBean to appUtils.doBannerClick.
                        appUtils.doBannerClick(activity, model);
                    }
                });
                // A single banner stops auto-play. An empty or longer list leaves it on.
                if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
                    banner.setAutoPlayAble(false);
                }
            }

            @Override
            public void onFail(String re) {
                super.onFail(re);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

}
