package com.cyreto.compass.icecream.ui.home.news;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.NewsAdapter;
import com.cyreto.compass.icecream.base.BaseAppListActivity;
import com.cyreto.compass.icecream.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * The news of one category, opened from the news home's category grid with the extras "id" (the
 * category, sent to news/list as newsClassifyId) and "title" (its name, the screen title).
 */
public class NewsTabAct extends BaseAppListActivity {

    protected String title;
    /**
     * The news/list key the id goes under.
     */
    protected String filter = "newsClassifyId";

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("title")) title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initializeNavigation() {
        // title stays null when the intent has no "title" extra, or, in NewsModelAct, no "bean".
        setTitleName(title);
    }

    @Override
    protected void initializeView() {
        adapter = new NewsAdapter(dataList);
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
        // The key is newsClassifyId here and newsPlateId in NewsModelAct. It is put on every
        // refresh, so each request carries the same key and id.
        params.put(filter, id);
        return apiService.requestNewsList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Each answer is appended to dataList. Nothing in this class clears it.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
}
