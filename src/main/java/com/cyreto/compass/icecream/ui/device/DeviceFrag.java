/*
 * Lists goods of one type in a pull-to-refresh list under a nav bar, building on
 * BaseAppListFragment. The base list fragment gets its refresh request from
 * requestCustomeRefreshObservable, which sends the shared params as JSON to requestGoodsList.
 * onRefreshSuccess parses the returned array into SuperBean items, appends them to dataList and
 * redraws the adapter. Between onCreate and onDestroy the fragment listens on the event bus, and
 * an EventRefresh flagged REFRESH_GOODS restarts the refresh through resetRefresh.
 */
package com.cyreto.compass.icecream.ui.device;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.DeviceAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 设备管理列表
 */
public class DeviceFrag extends BaseAppListFragment {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.device));
        setNavLeftGone();
    }

    @Override
    protected void initializeView() {
        //设置适配器
        adapter = new DeviceAdapter(dataList);
        // adapter, dataList and rvRefresh belong to the base class; the adapter is built over
        // dataList, which onRefreshSuccess later appends to.
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        //自定义请求
        params.put("goodsType", "1");
        // params is a map kept by the base class, so put replaces the goodsType entry on each
        // refresh rather than adding a second one.
        return apiService.requestGoodsList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the fragment on the event bus for
        // exactly its created lifetime.
        EventManager.register(this);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        //处理刷新数据
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        //刷新数据
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * This runs on the main thread, so resetRefresh can touch views. Only events whose flag is
     * REFRESH_GOODS start a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == EventTags.REFRESH_GOODS) {
            resetRefresh();
        }
    }
}
