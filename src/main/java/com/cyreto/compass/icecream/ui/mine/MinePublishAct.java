/*
 * Lists the user's own published items with a StateAdapter and reloads the list when a
 * REFRESH_STATE event arrives. The items come from requestStateMineList, and each successful
 * result is parsed into SuperBean items and added to dataList. The activity registers for events
 * in onCreate and unregisters in onDestroy, so it only receives them while alive.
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

/**
 * Description :我的发布
 */

public class MinePublishAct extends BaseAppListActivity {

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
        setTitleName(getString(R.string.mine_publish));
    }

    @Override
    protected void initializeView() {
        adapter = new StateAdapter(dataList);
        adapter.setFrom("我的发布");
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Sends the inherited params map, converted by fastjson into a JSON structure.
        return apiService.requestStateMineList(JSON.toJSON(params));
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onRefreshSuccess(String result) {
        // Adds the parsed items to whatever dataList already holds, then redraws the whole
        // adapter.
        dataList.addAll(JSON.parseArray(result, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String error) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so events only reach a live
        // activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so resetRefresh may touch the list views; flags other than
     * REFRESH_STATE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        switch (eventRefresh.getFlag()) {
            // REFRESH_STATE is posted by MineInfoAct after any profile change, so posts here show
            // the updated author data.
            case EventTags.REFRESH_STATE:
                resetRefresh();
                break;
        }
    }
}
