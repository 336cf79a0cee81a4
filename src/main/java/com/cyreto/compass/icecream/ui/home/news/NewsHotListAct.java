/*
 * Shows the hot news list as a refreshable screen. It supplies the request for each refresh and
 * the handling of its reply, which is parsed into SuperBean rows and appended to the shared
 * dataList that NewsHotAdapter draws.
 */
package com.cyreto.compass.icecream.ui.home.news;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.NewsHotAdapter;
import com.cyreto.compass.icecream.base.BaseAppListActivity;
import com.cyreto.compass.icecream.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Hot news list, opened by "more news" on the home feed: news/excellentList in pages, each row
 * opening the news detail.
 */
public class NewsHotListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("热门资讯");
    }

    @Override
    protected void initializeView() {
        // The adapter wraps dataList itself, so appending to the list and notifying is enough to
        // show new rows.
        adapter = new NewsHotAdapter(dataList);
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
        // The shared params map is sent as JSON without any field added for this list.
        return apiService.requestNewsHotList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // parseArray expects data to be a JSON array of objects; each object becomes one SuperBean
        // and is added after the rows already held.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
}
