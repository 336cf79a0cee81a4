/*
 * Fills the service outlet list. It supplies the request for each refresh and the handling of its
 * reply data, which is parsed into SuperBean rows and appended to the shared dataList that
 * ShopAdapter draws.
 */
package com.cyreto.compass.icecream.ui.after;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ShopAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 服务网点
 * The service outlets, paged: state, opening hours and address, with navigation to each.
 */
public class AfterShopListFrag extends BaseAppListFragment<SuperBean> {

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
        // The adapter is built over dataList itself, so appending to that list and notifying the
        // adapter is all a reply needs.
        adapter = new ShopAdapter(dataList);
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
        // The shared params map goes out as JSON as it stands; nothing outlet-specific is added to
        // it.
        return apiService.requestShopList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // addAll appends the parsed rows to whatever dataList already holds; it replaces nothing.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
}
