/*
 * Lists spare parts in a two-column grid. Each request asks for the goods list filtered to type
 * "3", and each reply's data is parsed into SuperBean rows and appended to the shared dataList
 * that PartsGridAdapter draws.
 */
package com.cyreto.compass.icecream.ui.after;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.PartsGridAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 配件
 * The spare parts (goods of type 3), paged, in two columns. A tap opens the part's detail.
 */
public class PartsListFrag extends BaseAppListFragment<SuperBean> {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new PartsGridAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // With two spans, items fill each row left to right: items 0 and 1 share the first row,
        // items 2 and 3 the second.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // put replaces any earlier type value, so setting it again on every request never stacks
        // values, and the filter is in the map each time it is sent.
        params.put("type", "3");
        return apiService.requestGoodsList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // The parsed rows go after those already in dataList; nothing is cleared here.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
}
