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
 * The news of one section, opened by a section's "more" on the news home with the extras "id"
 * (the section, sent to news/list as newsPlateId) and "bean" (the section, whose name is the
 * screen title).
 */
public class NewsModelAct extends BaseAppListActivity {

    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")) bean = (SuperBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(bean.getName());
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
        params.put("newsPlateId", id);
        return apiService.requestNewsList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
}
