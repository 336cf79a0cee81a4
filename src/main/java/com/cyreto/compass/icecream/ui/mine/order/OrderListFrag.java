package com.cyreto.compass.icecream.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.OrderAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 订单列表（订单tab的一页）
 * The orders of one state tab, paged. The label passed to newInstance picks the orderState sent
 * with goodsorder/list: 待付款 "1", 待发货 "3", 待收货 "4", 已完成 "5", 退货 "6", and 全部 none.
 * The rows and their actions are OrderAdapter's.
 */
public class OrderListFrag extends BaseAppListFragment<SuperBean> {

    /**
     * label is kept as "from": 全部, 待付款, 待发货, 待收货, 已完成 or 退货.
     */
    public static OrderListFrag newInstance(String label) {
        Bundle args = new Bundle();
        // initializeVariate reads the label back from "from".
        args.putString("from", label);
        OrderListFrag fragment = new OrderListFrag();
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
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new OrderAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    /**
     * from must not be null, because a switch on a null String throws NullPointerException.
     * newInstance always sets it.
     */
    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The same states OrderAdapter and OrderDetailAct read: "1" awaiting payment (with "2"),
        // "3" awaiting shipment, "4" shipped, "5" finished (with "20"), "6" returns.
        switch (from) {
            case "待付款":
                params.put("orderState", "1");
                break;
            case "待发货":
                params.put("orderState", "3");
                break;
            case "待收货":
                params.put("orderState", "4");
                break;
            case "已完成":
                params.put("orderState", "5");
                break;
            case "退货":
                params.put("orderState", "6");
                break;
            // 全部 and any other label send no orderState, so every order is listed.
            default:
                break;
        }
        return apiService.requestOrderList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Each answer is appended to dataList.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every tab registers, so every tab reloads on REFRESH_ORDER.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // REFRESH_ORDER: an order changed (cancel, delete, receipt, return, rating, payment).
        if (event.getFlag() == EventTags.REFRESH_ORDER) {
            resetRefresh();
        }
        // REFRESH_ADDRESS_SELECT: an address picked for an order from a row's 修改地址. The bean is
        // the address, with the order id in orderId (an address picked for a new order has none).
        // Every tab of OrderTabAct is alive, so only the tab on show sends the change.
        if (event.getFlag() == EventTags.REFRESH_ADDRESS_SELECT && getUserVisibleHint()
                && !ZStringUtil.isBlank(((SuperBean) event.getBean()).getOrderId())) {
            final SuperBean bean = (SuperBean) event.getBean();
            Map<String, String> map = new HashMap<>();
            map.put("id", bean.getOrderId()); //当前订单id
            map.put("locationId", bean.getId());// 选择的地址id
            mModel.request(apiService.requestOrderAddressChange(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    // Reloads this tab so the row shows the new address.
                    mDataManager.showToast("修改成功");
                    resetRefresh();
                }

                @Override
                public void onFail(String resultInfo) {
                    super.onFail(resultInfo);
                }
            }, 2);
        }
    }
}
