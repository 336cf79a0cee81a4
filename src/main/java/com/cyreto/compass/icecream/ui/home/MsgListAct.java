/*
 * Shows a list of messages, requesting them with "type" set to "1" under a fixed screen title on
 * top of BaseAppListActivity. requestCustomeRefreshObservable supplies the refresh request, and
 * onRefreshSuccess turns the response text into SuperBean items in the shared dataList. The
 * activity is on the event bus from onCreate until onDestroy, so a REFRESH_MESSAGE event posted
 * elsewhere can restart the refresh through resetRefresh.
 */
package com.cyreto.compass.icecream.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.MsgAdapter;
import com.cyreto.compass.icecream.base.BaseAppListActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MsgListAct extends BaseAppListActivity {
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_msg_list, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("设备报警");
    }

    @Override
    protected void initializeView() {
        // The adapter wraps dataList itself, the same list onRefreshSuccess appends to, so
        // notifyDataSetChanged is enough to show new rows.
        adapter = new MsgAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void initializeVariate() {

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
        // params is the inherited map, so "type" is written again on each call, replacing any
        // earlier value, before fastjson turns the whole map into the request body.
        params.put("type","1");
        return apiService.requestMsgList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String result) {
        // The result must be a JSON array, e.g. "[{...},{...}]" appends two beans; this method
        // adds to the list but does not clear it.
        dataList.addAll(JSON.parseArray(result, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String result) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate and unregistering in onDestroy keeps the subscriber
        // active for exactly the activity's lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventBeans) {
        switch (eventBeans.getFlag()) {
            // REFRESH_MESSAGE restarts the list refresh; every other flag is ignored.
            case EventTags.REFRESH_MESSAGE:
                resetRefresh();
                break;
            default:
                break;
        }
    }
}
