/*
 * Shows the shop home screen: a square banner carousel, two sideways rows (rvTaocan and rvGoods)
 * and a vertical list (rvRecycler). All of them are filled from the tcGoodsList, newGoodsList,
 * classGoodsList and bannerList arrays of one shop-home reply. ButterKnife fills the view fields
 * in onCreateView, and initializeView builds the adapters and layout managers over four lists the
 * fragment owns. loadDataFromServer refills those lists in place and notifies the adapters.
 * Pulling mSwipeRefreshLayout runs the same request again. onDestroyView unbinds the views, which
 * is why the request callbacks check mSwipeRefreshLayout for null.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.GoodsHomeAdapter;
import com.cyreto.compass.icecream.adapter.GoodsHorAdapter;
import com.cyreto.compass.icecream.adapter.TaocanHorAdapter;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.icecream.bean.BannerBean;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description:商品首页
 */
public class ShopHomeFrag extends BaseAppFragment {

    /**
     * View fields are set by ButterKnife.bind in onCreateView and set back to null in
     * onDestroyView, so they hold views only between those two calls.
     */
    BGABanner banner;
    LinearLayout llMore1;
    RecyclerView rvTaocan;
    LinearLayout llMore2;
    RecyclerView rvGoods;
    LinearLayout llHuodong;
    RecyclerView rvRecycler;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private GoodsHomeAdapter adapter;
    /**
     * These backing lists are handed to the three adapters in initializeView and refilled in place
     * by loadDataFromServer. bannerBeanList feeds the banner through setData.
     */
    private List<SuperBean> listGoods = new ArrayList<>();
    private List<SuperBean> listTaocan = new ArrayList<>();
    private List<SuperBean> listData = new ArrayList<>();
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private TaocanHorAdapter adapterTaocan;
    private GoodsHorAdapter adapterGoods;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_shop_home};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {

    }

    /**
     * Builds the adapters that loadDataFromServer notifies, so this must have run before a reply
     * arrives.
     */
    @Override
    protected void initializeView() {
        adapterTaocan = new TaocanHorAdapter(listTaocan);
        // A horizontal row that reports it cannot scroll vertically, so a vertical drag is not
        // taken by rvTaocan while sideways swipes still scroll it.
        LinearLayoutManager layoutManagerTaocan = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        layoutManagerTaocan.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTaocan.setLayoutManager(layoutManagerTaocan);
        rvTaocan.setAdapter(adapterTaocan);
        // Takes the row out of nested scrolling with its parent, and the same is done for the
        // other two lists.
        rvTaocan.setNestedScrollingEnabled(false);
        // rvRecycler uses the default vertical layout manager and shows listData.
        adapter = new GoodsHomeAdapter(listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvRecycler.setLayoutManager(layoutManager);
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
        adapterGoods = new GoodsHorAdapter(listGoods);
        LinearLayoutManager layoutManagerGoods = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        layoutManagerGoods.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoods.setLayoutManager(layoutManagerGoods);
        rvGoods.setAdapter(adapterGoods);
        rvGoods.setNestedScrollingEnabled(false);
        // The banner spans the device width minus 30 dip, the sum of the 15 dip left and right
        // margins set below, and its height equals its width. For example, with a device width of
        // 1080 and dip2px(30f) returning 90, the banner is 990 by 990.
        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width * 1 / 1f));
        params.topMargin = DipUtil.dip2px(15f);
        params.leftMargin = DipUtil.dip2px(15f);
        params.rightMargin = DipUtil.dip2px(15f);
        params.bottomMargin = DipUtil.dip2px(15f);
        banner.setLayoutParams(params);
        mSwipeRefreshLayout.setColorSchemeColors(mDataManager.getColor(R.color.status_color));
        // A pull-to-refresh repeats the whole request. The spinner is stopped in the success or
        // the failure callback.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> params = new HashMap<>();
        mModel.request(apiService.requestShopHome(JSON.toJSON(params)), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject obj) {
                super.onSuccess(obj);
                // The spinner stops 400 ms after the reply arrives, on the main thread, so it
                // stays visible for a moment even when the reply is quick. The null check covers a
                // view destroyed by then.
                Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }).subscribe();
                // Each list is cleared before the new array is added, so a reload replaces the
                // rows instead of appending to them. Each adapter is notified right after its own
                // list changes. Every array is read from the reply's object field.
                listTaocan.clear();
                listTaocan.addAll(JSON.parseArray(JSON.parseObject(obj.getString("object")).getString("tcGoodsList"), SuperBean.class));
                adapterTaocan.notifyDataSetChanged();
                listGoods.clear();
                listGoods.addAll(JSON.parseArray(JSON.parseObject(obj.getString("object")).getString("newGoodsList"), SuperBean.class));
                adapterGoods.notifyDataSetChanged();
                listData.clear();
                listData.addAll(JSON.parseArray(JSON.parseObject(obj.getString("object")).getString("classGoodsList"), SuperBean.class));
                adapter.notifyDataSetChanged();
                bannerBeanList.clear();
                bannerBeanList.addAll(JSON.parseArray(JSON.parseObject(obj.getString("object")).getString("bannerList"), BannerBean.class));
                // setData must run before setAdapter, so that the pages built from banner_home
                // exist before they are filled. Auto-play is allowed again first, so that several
                // banners rotate after a load that had only one.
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
                        // A tap passes the tapped BannerBean to appUtils.doBannerClick.
                        appUtils.doBannerClick(activity, model);
                    }
                });
                // With exactly one banner, auto-play is turned off. With none or several it stays
                // on from the call made before setData.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, superView);
        return superView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Receives the clicks that the binder wires from llMore1 and llMore2. A click on llMore1 opens
     * GoodsTaocanListAct.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llMore1:
                gotoActivity(GoodsTaocanListAct.class);
                break;
        }
    }
}
