/*
 * Builds the recommend tab of the home screen from three sources: a hot-news strip, a home payload
 * with recommended goods and two banners, and a state list. The state list's request comes from
 * requestCustomeRefreshObservable, and its results arrive in onRefreshSuccess. loadDataFromServer
 * issues the news and home requests, and onRefreshSuccess can call it again, so the sections
 * reload along with the list. View fields are filled by ButterKnife in onCreateView and cleared in
 * onDestroyView.
 */
package com.cyreto.compass.icecream.ui.home;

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
import com.cyreto.compass.icecream.adapter.GoodsHotAdapter;
import com.cyreto.compass.icecream.adapter.NewsHorAdapter;
import com.cyreto.compass.icecream.adapter.StateAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.BannerBean;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.home.news.NewsHotListAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class HomeRecommendFrag extends BaseAppListFragment {

    BGABanner banner;
    LinearLayout llMoreGoods;
    RecyclerView rvGoods;
    LinearLayout llMoreNews;
    RecyclerView rvNews;
    SwipeRefreshLayout mSwipeRefreshLayout;
    BGABanner bannerMiddle;
    LinearLayout llNews;
    RecyclerView rvCommonRefresh;
    LinearLayout llGoods;

    private NewsHorAdapter adapterNews;
    /**
     * adapterNews holds this list by reference, so the list is refilled in place rather than
     * replaced; listGoods works the same way with adapterGoods.
     */
    private List<SuperBean> listNews = new ArrayList<>();
    private GoodsHotAdapter adapterGoods;
    private List<SuperBean> listGoods = new ArrayList<>();

    /**
     * Banner data lists, refilled in place on each home response before being passed to setData.
     */
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private List<BannerBean> bannerBeanMiddleList = new ArrayList<>();

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // adapter, dataList and rvRefresh are not declared here but inherited; the state list is
        // shown with nested scrolling off.
        adapter = new StateAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        rvRefresh.setNestedScrollingEnabled(false);

        adapterNews = new NewsHorAdapter(listNews);
        // This anonymous manager reports that it can scroll horizontally and never vertically, so
        // the strip never scrolls on a vertical drag; the orientation is also set to horizontal
        // below for layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {

            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setAdapter(adapterNews);

        adapterGoods = new GoodsHotAdapter(listGoods);
        // The goods strip uses the same horizontal-only manager; unlike rvNews, this list also has
        // nested scrolling off.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity) {

            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoods.setLayoutManager(layoutManager1);
        rvGoods.setAdapter(adapterGoods);
        rvGoods.setNestedScrollingEnabled(false);


        // Both banners are squares as wide as the device minus dip2px(30), which matches the two
        // dip2px(15) side margins below. For example, if the screen is 1080 px and dip2px(30) is
        // 90, each banner is 990 by 990, because a ratio of 1 makes the height equal the width.
        int bannerWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        float bannerRatio = 1f / 1f;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bannerWidth, (int) (bannerWidth * 1 / bannerRatio));
        params.topMargin = DipUtil.dip2px(15);
        params.leftMargin = DipUtil.dip2px(15);
        params.rightMargin = DipUtil.dip2px(15);
        params.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(params);
        // One LayoutParams object is shared by both banners, so changing it later would change
        // both.
        bannerMiddle.setLayoutParams(params);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_home_recommend};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {
        // Asks for page 1 with at most 6 items for the horizontal news strip.
        Map<String, Object> params1 = new HashMap<>();
        params1.put("limit", "6");
        params1.put("page", "1");
        mModel.request(apiService.requestNewsHotList(JSON.toJSON(params1)), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // A blank list returns before clear, so the old items and llNews's current
                // visibility are kept.
                if (ZStringUtil.isBlank(JSON.parseObject(jsonObject.getString("page")).getString("list"))) {
                    return;
                }
                listNews.clear();
                listNews.addAll(JSON.parseArray(JSON.parseObject(jsonObject.getString("page")).getString("list"), SuperBean.class));
                adapterNews.notifyDataSetChanged();
                // llNews is shown only when the strip has items.
                mDataManager.setViewVisibility(llNews, !listNews.isEmpty());
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });

        Map<String, Object> params = new HashMap<>();
        // The home request sends an empty parameter map; its object field carries tjGoodsList,
        // bannerList and bannerTjList, and each one is reached by parsing object again.
        mModel.request(apiService.requestHome(JSON.toJSON(params)), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                listGoods.clear();
                // The goods list is cleared before parsing with no blank check, and llGoods is
                // then shown only if the new list has items.
                listGoods.addAll(JSON.parseArray(JSON.parseObject(jsonObject.getString("object")).getString("tjGoodsList"), SuperBean.class));
                adapterGoods.notifyDataSetChanged();
                mDataManager.setViewVisibility(llGoods, !listGoods.isEmpty());

                bannerBeanList.clear();
                bannerBeanList.addAll(JSON.parseArray(JSON.parseObject(jsonObject.getString("object")).getString("bannerList"), BannerBean.class));
                // Data is set before the adapter and delegate, which are created again on every
                // successful load. Auto-play is allowed again first, so that several banners
                // rotate after a load that had only one.
                banner.setAutoPlayAble(true);
                banner.setData(R.layout.banner_home, bannerBeanList, null);
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {

                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        // Each page's container is resized to the same square as the banner
                        // itself, e.g. 990 by 990 in the example above, every time an item is
                        // filled.
                        LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                        int bannerWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                        float bannerRatio = 1f / 1f;
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bannerWidth, (int) (bannerWidth * 1 / bannerRatio));
                        llContainer.setLayoutParams(params);

                        HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                        TextView tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
                        TextView tvIntro = (TextView) itemView.findViewById(R.id.tvIntro);

                        // The intro is rendered as HTML, while the title is set as plain text.
                        ivImage.loadSquareImage(model.getImgPath());
                        mDataManager.setValueToView(tvTitle, model.getTitle());
                        mDataManager.setValueHtmlToTextView(tvIntro, model.getDepict());
                    }
                });
                banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {

                    @Override
                    public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                        // Clicks on any banner item go to appUtils.doBannerClick with that item's
                        // model.
                        appUtils.doBannerClick(activity, model);
                    }
                });
                // With exactly one item auto-play is turned off, so a single page does not keep
                // cycling; the next successful load turns it back on before setData.
                if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
                    banner.setAutoPlayAble(false);
                }

                // The middle banner is shown only when bannerTjList is non-blank; otherwise it is
                // hidden and its old data is left as it was.
                if (!ZStringUtil.isBlank(JSON.parseObject(jsonObject.getString("object")).getString("bannerTjList"))) {
                    mDataManager.setViewVisibility(bannerMiddle, true);
                    bannerBeanMiddleList.clear();
                    bannerBeanMiddleList.addAll(JSON.parseArray(JSON.parseObject(jsonObject.getString("object")).getString("bannerTjList"), BannerBean.class));
                    bannerMiddle.setData(R.layout.banner_home_middle, bannerBeanMiddleList, null);
                    bannerMiddle.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {

                        @Override
                        public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                            LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                            // This uses the same square sizing as the main banner, but the middle
                            // banner's items show only the image, with no title or intro.
                            int bannerWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                            float bannerRatio = 1f / 1f;
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bannerWidth, (int) (bannerWidth * 1 / bannerRatio));
                            llContainer.setLayoutParams(params);

                            HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                            ivImage.loadSquareImage(model.getImgPath());
                        }
                    });
                    bannerMiddle.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {

                        @Override
                        public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean model, int position) {
                            appUtils.doBannerClick(activity, model);
                        }
                    });
                    // A single middle item also turns auto-play off.
                    if (!bannerBeanMiddleList.isEmpty() && bannerBeanMiddleList.size() == 1) {
                        bannerMiddle.setAutoPlayAble(false);
                    }
                } else {
                    mDataManager.setViewVisibility(bannerMiddle, false);
                }
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // params is not a local here; it is the inherited request parameter map, sent as JSON for
        // the state list.
        return apiService.requestStateList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    protected void onRefreshSuccess(String data) {
        // New rows are appended to dataList without clearing it here.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
        // a pull-to-refresh also reloads the news, goods and banner sections
        if (currentAction == 1) {
            loadDataFromServer();
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the ten view fields from the inflated view through the generated
        // binder; these fields stay null until this line runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all ten view fields after super.onDestroyView returns.
        ButterKnife.unbind(this);
    }

    /**
     * llMoreNews opens the hot news list; llMoreGoods asks TabHomeAct to open the shop tab.
     */
    public void onClick(View view) {
        // Dispatch is by view id, and any other id is ignored.
        switch (view.getId()) {
            case R.id.llMoreNews:
                gotoActivity(NewsHotListAct.class);
                break;
            case R.id.llMoreGoods:
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_GOTO_SHOP));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, which is longer than the view binding, so an
        // event may arrive while the view fields are null.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so resetRefresh may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only REFRESH_STATE events restart the list.
        if (event.getFlag() == EventTags.REFRESH_STATE) {
            resetRefresh();
        }
    }
}
