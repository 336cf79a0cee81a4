/*
 * Shows two server-fed lists on one screen: a three-column menu grid and a vertical home list,
 * each backed by a SuperBean list that its adapter reads directly. initializeView wires both lists
 * and makes pull-to-refresh call loadDataFromServer. That method sends two independent requests,
 * each for page 1 with up to 100 items. Each successful response replaces its list in place and
 * notifies the adapter, and only the menu request ends the refresh spinner.
 */
package com.cyreto.compass.icecream.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.NewsHomeAdapter;
import com.cyreto.compass.icecream.adapter.NewsMenuAdapter;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeNewsFrag extends BaseAppFragment {

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView rvMenu;
    RecyclerView rvRecycler;

    private NewsMenuAdapter adapter;
    /**
     * The fragment owns this list and hands it to the adapter by reference, so the adapter sees
     * changes once notifyDataSetChanged is called; the code only clears and refills it and never
     * assigns a new list.
     */
    private List<SuperBean> listData = new ArrayList<>();
    private NewsHomeAdapter adapterHome;
    private List<SuperBean> listHome = new ArrayList<>();

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_home_news};
    }

    @Override
    protected void initializeView() {
        adapter = new NewsMenuAdapter(listData);
        rvMenu.setLayoutManager(new GridLayoutManager(activity, 3));
        rvMenu.setAdapter(adapter);
        // Nested scrolling is off for both lists, so neither dispatches nested-scroll events to a
        // parent.
        rvMenu.setNestedScrollingEnabled(false);

        adapterHome = new NewsHomeAdapter(listHome);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapterHome);
        rvRecycler.setNestedScrollingEnabled(false);

        // The spinner stays on until the news-type request succeeds or fails.
        mSwipeRefreshLayout.setColorSchemeColors(mDataManager.getColor(R.color.status_color));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", "100");
        params.put("page", "1");
        mModel.request(apiService.requestNewsTypeOneList(JSON.toJSON(params)), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Ends the refresh spinner 400 ms after the response rather than at once, if the
                // view is still there.
                Observable.timer(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> {
                    // The field is null before binding and after the binder's unbind, so a timer
                    // that fires after the view is gone does nothing.
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }).subscribe();
                // A blank page.list returns before clear, so the previous menu items stay on
                // screen; the spinner stop is already scheduled above, so the spinner still ends.
                if (ZStringUtil.isBlank(JSON.parseObject(jsonObject.getString("page")).getString("list"))) {
                    return;
                }
                listData.clear();
                // page is itself a JSON string, so it is parsed a second time to reach list, which
                // is then parsed into SuperBean objects.
                listData.addAll(JSON.parseArray(JSON.parseObject(jsonObject.getString("page")).getString("list"), SuperBean.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        Map<String, Object> params1 = new HashMap<>();
        params1.put("limit", "100");
        params1.put("page", "1");
        // This request is sent right after the menu request and neither waits for the other; its
        // callbacks never touch the spinner, even on failure.
        mModel.request(apiService.requestNewsHomeList(JSON.toJSON(params1)), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // As with the menu, a blank list leaves the earlier home items in place.
                if (ZStringUtil.isBlank(JSON.parseObject(jsonObject.getString("page")).getString("list"))) {
                    return;
                }
                listHome.clear();
                listHome.addAll(JSON.parseArray(JSON.parseObject(jsonObject.getString("page")).getString("list"), SuperBean.class));
                adapterHome.notifyDataSetChanged();
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });
    }

}
