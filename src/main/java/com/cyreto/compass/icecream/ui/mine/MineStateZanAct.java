/*
 * Shows a refreshable list of SuperBean records for MineStateZanAct. It has no separate header
 * request: loadDataFromServer is empty. The list comes from the BaseAppListActivity overrides
 * requestCustomeRefreshObservable and onRefreshSuccess, and the latter appends to the dataList
 * shared with the StateAdapter. A REFRESH_STATE event on the bus restarts the list while the
 * activity is between onCreate and onDestroy.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.StateAdapter;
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

public class MineStateZanAct extends BaseAppListActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout llNetworkStatus;
    ZnzRemind znzRemind;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.mine_zan));

    }

    @Override
    protected void initializeView() {
        // StateAdapter reads from dataList directly, so no copy has to be kept in sync.
        adapter = new StateAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Unlike the score list, params is first converted with JSON.toJSON before being passed to
        // the request.
        return apiService.requestStateFocusList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String response) {
        // Results are appended to what dataList already holds, then the adapter redraws all rows.
        dataList.addAll(JSON.parseArray(response, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so no event reaches the activity after it is
        // destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh msg) {
        // REFRESH_STATE triggers a list reset; other flags are ignored.
        if (msg.getFlag() == EventTags.REFRESH_STATE) {
            resetRefresh();
        }
    }
}
