/*
 * Lists the user's coupons and, when opened with from set to 选择, returns the tapped coupon to
 * other screens through EventBus and closes. requestCustomeRefreshObservable builds the list
 * request from the inherited params, and onRefreshSuccess appends the parsed result to dataList,
 * which the adapter displays. The activity registers for events in onCreate and unregisters in
 * onDestroy; a REFRESH_COUPON event restarts the list through resetRefresh.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.CouponMineAdapter;
import com.cyreto.compass.icecream.base.BaseAppListActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * Description：我的优惠券
 */
public class MineCouponAct extends BaseAppListActivity {
    /**
     * Filled by MineCouponAct$$ViewBinder; the list code below works through the inherited
     * rvRefresh and adapter fields instead.
     */
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ZnzToolBar znzToolBar;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        adapter = new CouponMineAdapter(dataList);
        // The adapter receives the same from value that the click handler checks.
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList, the list given to the adapter, so the item is cast
                // back to the SuperBean type parsed in onRefreshSuccess.
                SuperBean bean = (SuperBean) dataList.get(position);
                // When from is null or blank, a tap does nothing; any value other than 选择 likewise
                // falls through without action.
                if (ZStringUtil.isBlank(from)) return;
                if (from.equals("选择")) {
                    // In selection mode the chosen coupon is posted with REFRESH_COUPON_SELECT and
                    // the screen closes; subscribers must match that flag.
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COUPON_SELECT, bean));// 选择某一个优惠券
                    finish();
                }
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Each call appends to what dataList already holds, and the adapter is told to redraw
        // afterwards.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String code) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("优惠券");
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The inherited params map, converted to JSON, is the request body for the coupon list.
        return apiService.requestMineCouponList(JSON.toJSON(params));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits onMessageEvent to the activity's
        // lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so resetRefresh may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only REFRESH_COUPON, posted when a coupon is claimed, reloads the coupon list; other
        // flags are ignored.
        if (event.getFlag() == EventTags.REFRESH_COUPON) {
            resetRefresh();
        }
    }
}
