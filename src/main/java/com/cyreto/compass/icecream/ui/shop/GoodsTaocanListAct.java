/*
 * Lists goods of type 2 using the refresh machinery of BaseAppListActivity, which supplies params,
 * dataList, adapter and rvRefresh. requestCustomeRefreshObservable builds the request, and
 * onRefreshSuccess receives the list JSON as a string and appends the parsed rows. A REFRESH_GOODS
 * event restarts the cycle through resetRefresh, and tapping the search bar opens SearchCommonAct.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.GoodsTaocanAdapter;
import com.cyreto.compass.icecream.base.BaseAppListActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.common.search.SearchCommonAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
* 套餐
*/
public class GoodsTaocanListAct extends BaseAppListActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout llSearchCommon;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_with_search, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.shop_taocan));

    }

    @Override
    protected void initializeView() {
        // The adapter is built on the inherited dataList, which onRefreshSuccess grows in place
        // before notifying.
        adapter = new GoodsTaocanAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // type is written into the shared params map on each call, overwriting any earlier value,
        // and the whole map goes to requestGoodsList as JSON.
        params.put("type", "2");
        return apiService.requestGoodsList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String resultList) {
        // Parsed rows are appended to dataList rather than replacing its contents.
        dataList.addAll(JSON.parseArray(resultList, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy, so events stop reaching the
        // activity once it is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // REFRESH_GOODS restarts the refresh, the same flag the cart reacts to with a reload.
        if (event.getFlag() == EventTags.REFRESH_GOODS) {
            resetRefresh();
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    public void onClick() {
        Bundle bundle = new Bundle();
        // SearchCommonAct receives the fixed type 套餐, matching the class doc.
        bundle.putString("type", "套餐");
        gotoActivity(SearchCommonAct.class, bundle);
    }
}
