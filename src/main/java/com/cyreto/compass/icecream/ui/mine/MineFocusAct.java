/*
 * Shows the list of people the user follows, with refreshing driven by the list base activity.
 * requestCustomeRefreshObservable supplies the request built from the inherited params, and
 * onRefreshSuccess appends the parsed SuperBean items to dataList and redraws the
 * PeopleSimpleAdapter. Between onCreate and onDestroy the activity listens for EventRefresh, and
 * only REFRESH_FOCUS restarts the list.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.PeopleSimpleAdapter;
import com.cyreto.compass.icecream.base.BaseAppListActivity;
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
 * Description：我的关注
 */
public class MineFocusAct extends BaseAppListActivity {
    /**
     * Filled by MineFocusAct$$ViewBinder; the list below uses the inherited rvRefresh and adapter.
     */
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ZnzToolBar znzToolBar;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter is built on dataList, which onRefreshSuccess later fills.
        adapter = new PeopleSimpleAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Items are appended, so existing entries in dataList stay in place.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String code) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的关注");
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Sends the inherited params as JSON to the follow-list endpoint.
        return apiService.requestMineFocusList(JSON.toJSON(params));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching unregister in onDestroy stops events reaching a destroyed activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread, so the list can be reset from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // REFRESH_FOCUS triggers a full reload of the follow list; other flags are ignored.
        if (event.getFlag() == EventTags.REFRESH_FOCUS) {
            resetRefresh();
        }
    }
}
