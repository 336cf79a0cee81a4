/*
 * Lists the addresses through the base list activity's refresh, which asks
 * requestCustomeRefreshObservable for the request and passes the result to onRefreshSuccess. A tap
 * on a row returns a choice to the caller, while the row's buttons act in place. Delete asks
 * first; delete and set default call the server and post REFRESH_ADDRESS; edit opens
 * AddressEditAct with the row. None of these handlers change dataList themselves. The shown rows
 * only update when the REFRESH_ADDRESS handler calls resetRefresh. The toolbar's 新增 opens an empty
 * form, and its save reaches this screen the same way.
 */
package com.cyreto.compass.icecream.ui.mine.address;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.AddressAdapter;
import com.cyreto.compass.icecream.base.BaseAppListActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 收货地址
 * The address book (userlocation/list). Opened with from "选择地址" (OrderConfirmAct) or
 * "订单修改地址" and the order id (OrderDetailAct, OrderAdapter), a tapped address is posted as
 * REFRESH_ADDRESS_SELECT and the screen closes; in the order case the address carries the order id
 * in orderId. Delete, set default and the form's saves post REFRESH_ADDRESS, which reloads this
 * list and the confirm screen.
 */
public class AddressListAct extends BaseAppListActivity<SuperBean> {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("收货地址");
        znzToolBar.setNavRightText("新增");
        // No bean is passed, so AddressEditAct opens in add mode.
        znzToolBar.setOnNavRightClickListener(view -> gotoActivity(AddressEditAct.class));
    }

    @Override
    protected void initializeView() {
        // The adapter shares dataList, so position in the click handlers indexes the same list the
        // rows are drawn from.
        adapter = new AddressAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a "from" extra the book is only browsed: a tap picks nothing.
                if (ZStringUtil.isBlank(from)) return;
                SuperBean bean = dataList.get(position);
                // id comes from the base class's extras. Only the order case stamps it; an address
                // picked for a new order keeps a blank orderId, which is how OrderListFrag ignores
                // it.
                if (from.equals("订单修改地址")) {
                    // This sets orderId on the row's own bean, which is then sent as the event
                    // payload.
                    bean.setOrderId(id);
                }
                // Subscribers get the picked address on the main thread; the screen closes right
                // after posting.
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ADDRESS_SELECT, bean));
                finish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Captured here so the confirm lambda can still use the row's id after the dialog
                // is answered.
                SuperBean bean = dataList.get(position);
                switch (view.getId()) {
                    case R.id.tvDelete:
                        // Only 确定 sends the delete. The row stays on screen until the
                        // REFRESH_ADDRESS reload.
                        new UIAlertDialog(activity).builder()
                                .setMsg("是否删除该地址？")
                                .setRightButton("取消", null)
                                .setLeftButton("确定", view1 -> {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("id", bean.getId());
                                    mModel.request(apiService.requestAddressDelete(map), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            super.onSuccess(response);
                                            // Nothing is removed locally; this event reloads this
                                            // list and any other screen listening for
                                            // REFRESH_ADDRESS.
                                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ADDRESS));
                                        }

                                        @Override
                                        public void onFail(String resultInfo) {
                                            super.onFail(resultInfo);
                                        }
                                    }, 2);
                                }).show();
                        break;
                    case R.id.llDefault: {
                        // Set default goes through the update endpoint with only id and
                        // defaultType, so no other field is sent.
                        Map<String, String> map = new HashMap<>();
                        map.put("id", bean.getId());
                        map.put("defaultType", "1");// 1默认地址
                        mModel.request(apiService.requestAddressEdit(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ADDRESS));
                            }

                            @Override
                            public void onFail(String resultInfo) {
                                super.onFail(resultInfo);
                            }
                        }, 2);
                    }
                    break;
                    case R.id.tvEdit: {
                        Bundle bundle = new Bundle();
                        // AddressEditAct reads the "bean" extra to prefill the form and to send an
                        // update instead of a save.
                        bundle.putSerializable("bean", bean);
                        gotoActivity(AddressEditAct.class, bundle);
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Sends the base class's params unchanged; no filter is added for this list.
        return apiService.requestAddressList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Rows are appended in the order the server returns them.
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
        // Stays registered while AddressEditAct is on top, so a save made there still reloads this
        // list.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // REFRESH_ADDRESS: an address was added, changed or deleted.
        if (event.getFlag() == EventTags.REFRESH_ADDRESS) {
            // A full reload, rather than patching dataList, shows the rows and the default flag
            // exactly as the server now returns them.
            resetRefresh();
        }
    }
}
