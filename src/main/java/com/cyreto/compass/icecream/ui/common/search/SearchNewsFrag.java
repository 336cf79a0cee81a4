/*
 * Lists news search results in a two-column grid for one keyword. The keyword starts from the
 * "keyword" argument and is replaced by each REFRESH_SEARCH_VALUE event, which then calls
 * resetRefresh. The request built in requestCustomeRefreshObservable sends the current keyword as
 * "title", and onRefreshSuccess appends the parsed SuperBean items and redraws the grid.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.NewsGridAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class SearchNewsFrag extends BaseAppListFragment {

    private String keyword;

    public SearchNewsFrag() {
    }

    /**
     * The title is stored under "keyword", the key initializeVariate reads back, so it survives
     * fragment recreation through the arguments Bundle.
     */
    public static SearchNewsFrag newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("keyword", title);
        SearchNewsFrag fragment = new SearchNewsFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // Without arguments the keyword stays null until a REFRESH_SEARCH_VALUE event sets it.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Span count 2 lays the results out two per row.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void initializeView() {
        adapter = new NewsGridAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // "title" is written on every request, so a keyword changed by an event is used by the
        // next request; fastjson turns the params map into a JSON object for the API call.
        params.put("title", keyword);
        return apiService.requestNewsList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String jsonResult) {
        // Parsed items are appended to dataList, then notifyDataSetChanged redraws the whole grid.
        dataList.addAll(JSON.parseArray(jsonResult, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String jsonResult) {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_list_fav};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onCreateView, so it keeps receiving
        // REFRESH_SEARCH_VALUE while off screen inside the ViewPager.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh refresh) {
        switch (refresh.getFlag()) {
            case EventTags.REFRESH_SEARCH_VALUE:
                // The cast requires a String value, which SearchHistoryFrag supplies by posting
                // EventRefresh<String>.
                keyword = (String) refresh.getValue();
                // Reloads the list so the new keyword takes effect straight away.
                resetRefresh();
                break;
        }
    }
}
