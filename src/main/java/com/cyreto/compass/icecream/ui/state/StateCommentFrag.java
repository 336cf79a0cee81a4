/*
 * Shows one post's comments as a refreshable list. newInstance stores the label and post id as
 * fragment arguments, and initializeVariate reads them back. requestCustomeRefreshObservable
 * builds the request from postId, and onRefreshSuccess appends the rows parsed from a page's JSON.
 * A REFRESH_COMMENT event on the bus, arriving between onCreate and onDestroy, resets the list.
 */
package com.cyreto.compass.icecream.ui.state;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.CommentStateAdapter;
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
 * 帖子评论
 * The comments on one post (StateDetailAct's "全部评论" tab), paged from forumcomment/list; each
 * comment carries its replies in forumCommentEntities.
 */
public class StateCommentFrag extends BaseAppListFragment<SuperBean> {

    private String postId;

    /**
     * Arguments go in a Bundle rather than a constructor so Android can rebuild the fragment with
     * them when it is recreated.
     */
    public static StateCommentFrag newInstance(String from, String postId) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("postId", postId);
        StateCommentFrag fragment = new StateCommentFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        // Without arguments both fields keep their defaults and postId stays null.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            postId = getArguments().getString("postId");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        // The adapter wraps the same dataList that onRefreshSuccess appends to, so
        // notifyDataSetChanged there is enough to show new rows.
        adapter = new CommentStateAdapter(dataList);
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
        // The comments of type "1" (on a post) whose fkId is this post.
        params.put("type", "1");
        params.put("fkId", postId);
        // params is a field kept across requests; put overwrites the same keys each time, so
        // repeated refreshes send one type and one fkId rather than piling up entries, and
        // JSON.toJSON turns the map into a fastjson object for the call.
        return apiService.requestCommentList(JSON.toJSON(params));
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
        // Any other flag is ignored; only REFRESH_COMMENT resets the list.
        if (event.getFlag() == EventTags.REFRESH_COMMENT) {
            resetRefresh();
        }
    }
}
