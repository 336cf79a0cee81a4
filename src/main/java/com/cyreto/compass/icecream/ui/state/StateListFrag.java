/*
 * Lists one user's posts of one category. newInstance stores the category label and user id as
 * arguments, and initializeVariate reads them. requestCustomeRefreshObservable turns them into the
 * userId and type of the request, and onRefreshSuccess appends each parsed page to dataList. Bus
 * events either reset the list (REFRESH_STATE) or, for REFRESH_FOCUS_STATE, rewrite the follow
 * flag of the rows already loaded without any request.
 */
package com.cyreto.compass.icecream.ui.state;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.StateAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 帖子列表
 * A user's posts of one category, paged from forum/list. The label names the category:
 * "…寻医问诊" is type 1 and "…社区资讯" type 2, the two types StatePublishAct gives a post.
 */
public class StateListFrag extends BaseAppListFragment<SuperBean> {

    private String userId;

    /**
     * The label is kept as an argument because it both picks the request type and is handed to the
     * adapter.
     */
    public static StateListFrag newInstance(String from, String userId) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("userId", userId);
        StateListFrag fragment = new StateListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            from = getArguments().getString("from");
            userId = getArguments().getString("userId");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new StateAdapter(dataList);
        // The adapter gets the label before it is attached to rvRefresh.
        adapter.setFrom(from);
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
        params.put("userId", userId);
        // Matching is by substring, so a label such as "我的寻医问诊" gives type "1"; a label with
        // neither phrase puts no type into params.
        if (from.contains("寻医问诊")) {
            params.put("type", "1");
        } else if (from.contains("社区资讯")) {
            params.put("type", "2");
        }
        // params is a field reused by every request; JSON.toJSON turns the map into a fastjson
        // object for requestStateList.
        return apiService.requestStateList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Rows are appended, not replaced; nothing here clears dataList first.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy bracket the span in which
        // onMessageEvent can be called.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Flags other than the two cases pass through the switch with no effect.
        switch (event.getFlag()) {
            case EventTags.REFRESH_STATE:
                resetRefresh();
                break;
            // A follow or unfollow from a row: every row by that author shows the new state
            // ("2" 已关注, "1" 关注).
            case EventTags.REFRESH_FOCUS_STATE:
                // The event's value must be the author's id as a String: for value "u7" and type
                // "add", each row whose createUser is "u7" gets isFollow "2", and any other type
                // gives "1".
                String authorId = (String) event.getValue();
                for (SuperBean bean : dataList) {
                    // Calling equals on authorId means a row with a null createUser simply does
                    // not match.
                    if (authorId.equals(bean.getCreateUser())) {
                        bean.setIsFollow("add".equals(event.getType()) ? "2" : "1");
                    }
                }
                // One redraw of the whole list after the loop covers every row that changed.
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
