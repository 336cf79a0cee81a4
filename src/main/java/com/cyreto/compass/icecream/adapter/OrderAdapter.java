/*
 * Fills each order row of a list with the order number, a nested list of the order's items through
 * OrderChildAdapter, a status label, and action buttons chosen by the order state. convert first
 * hides every option and blanks the texts, then handles state "6" itself, picking the label from
 * getIsTd, and passes every other state to doHandleOrderState. The row views are adapter fields
 * that OrderAdapter$$ViewBinder fills. The cancel, return, delete and confirm-receipt actions each
 * ask in a dialog, send a request through mModel, and on success post an EventRefresh with
 * REFRESH_ORDER instead of editing the row. Tapping a row or one of its items opens OrderDetailAct
 * with the order id.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.mine.address.AddressListAct;
import com.cyreto.compass.icecream.ui.mine.order.OrderDetailAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OrderAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Written by both convert and doHandleOrderState; they must be bound by
     * OrderAdapter$$ViewBinder before any row is converted.
     */
    TextView tvNo;
    TextView tvState;
    RecyclerView rvRecycler;
    TextView tvTui;
    TextView tvAddressChange;
    TextView tvCancel;
    TextView tvSubmit;
    LinearLayout llContainer;
    LinearLayout llOption;

    /**
     * data is a raw List; convert and onItemClick treat every element as a SuperBean, and
     * item_lv_order is the row layout.
     */
    public OrderAdapter(List data) {
        super(R.layout.item_lv_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        // Each convert registers this adapter again as its own item listener, so a tap on a row
        // reaches onItemClick below.
        setOnItemClickListener(this);

        // The full-width colon joins the order_no label to getOrderCode.
        mDataManager.setValueToView(tvNo, mContext.getString(R.string.order_no) + "：" + bean.getOrderCode());
        // A fresh child adapter and layout manager are built on each convert, so the nested list
        // shows this bean's getOrderDetailEntities and not the items of a reused row.
        OrderChildAdapter orderChildAdapter = new OrderChildAdapter(bean.getOrderDetailEntities());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvRecycler.setLayoutManager(linearLayoutManager);
        rvRecycler.setAdapter(orderChildAdapter);
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // one.
        rvRecycler.setNestedScrollingEnabled(false);
        // Any item tap in the nested list opens the parent order's detail, using the id of the
        // bean captured in this convert, not the child's position.
        orderChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", bean.getId());
                gotoActivity(OrderDetailAct.class, mBundle);
            }
        });


        // All options are reset to hidden, and the status and submit texts cleared, before the
        // state branches run. Each branch then turns on and fills only what it needs.
        tvState.setText("");
        tvSubmit.setText("");
        mDataManager.setViewVisibility(llOption, false);
        mDataManager.setViewVisibility(tvCancel, false);
        mDataManager.setViewVisibility(tvTui, false);
        mDataManager.setViewVisibility(tvSubmit, false);
        mDataManager.setViewVisibility(tvAddressChange, false);

        // isBlank guards the equals call, so a null or blank state goes to the else branch rather
        // than failing here.
        if (!ZStringUtil.isBlank(bean.getOrderState())
                && bean.getOrderState().equals("6")) {
            mDataManager.setViewVisibility(llOption, true);
            mDataManager.setViewVisibility(tvCancel, false);
            mDataManager.setViewVisibility(tvTui, false);
            mDataManager.setViewVisibility(tvSubmit, true);
            tvSubmit.setBackgroundResource(R.drawable.bg_order_tui);
            tvSubmit.setTextColor(mDataManager.getColor(R.color.blue));
            // In state "6" the submit button only opens the order detail; its label comes from the
            // getIsTd switch below.
            tvSubmit.setOnClickListener(view -> {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", bean.getId());
                gotoActivity(OrderDetailAct.class, mBundle);
            });

            // A null getIsTd throws here, because a switch on a null String throws
            // NullPointerException. For any other value not listed, tvState and the tvSubmit label
            // stay blank.
            switch (bean.getIsTd()) {
                // For example, getIsTd "3" gives the tuihuo_jujue label in orange and yijujue on
                // the button, while "2" and "4" use blue.
                case "2":
                    tvState.setText(R.string.shenqingzhong_tuihuo);
                    tvState.setTextColor(mDataManager.getColor(R.color.blue));
                    tvSubmit.setText(R.string.shenqingzhong);
                    break;
                case "3":
                    tvState.setText(R.string.tuihuo_jujue);
                    tvState.setTextColor(mDataManager.getColor(R.color.orange));
                    tvSubmit.setText(R.string.yijujue);
                    break;
                case "4":
                    tvState.setText(R.string.tuihuo_tongyi);
                    tvState.setTextColor(mDataManager.getColor(R.color.blue));
                    tvSubmit.setText(R.string.yitongyi);
                    break;
            }
        } else {
            // The default style is restored here because a recycled row may still carry the state
            // "6" background and text colours.
            tvSubmit.setBackgroundResource(R.drawable.bg_round_blue_50);
            tvSubmit.setTextColor(mDataManager.getColor(R.color.white));
            tvState.setTextColor(mDataManager.getColor(R.color.orange));
            // doHandleOrderState starts from the hidden, blank views set above and turns on only
            // what the state needs.
            doHandleOrderState(bean);
        }

        // These three listeners are set on every row even when their views are hidden. They can
        // only be tapped in states that show them: tvCancel in "1" and "2", tvTui in "5" and "20",
        // and tvAddressChange in "1", "2" and "3".
        tvCancel.setOnClickListener(view -> {
            UIAlertDialog uiAlertDialog = new UIAlertDialog(mContext).builder()
                    .setMsg("是否取消该订单？")
                    .setRightButton("取消", null)
                    .setLeftButton("确定", view1 -> {
                        // Only the left button sends the cancel request for this row's id; the
                        // right button is given no listener.
                        mModel.request(apiService.requestOrderCancel(bean.getId()), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject responseObject) {
                                super.onSuccess(responseObject);
                                // REFRESH_ORDER is posted once the request succeeds so the list can
                                // reload. Nothing changes locally, so the row stays stale until
                                // that refresh.
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                            }

                            @Override
                            public void onFail(String errorMessage) {
                                // On failure nothing is posted, so the list is not reloaded and
                                // the row keeps its state.
                                super.onFail(errorMessage);
                            }
                        }, 2);
                    });
            uiAlertDialog.show();
        });
        tvTui.setOnClickListener(view -> {
            UIAlertDialog uiAlertDialog = new UIAlertDialog(mContext).builder()
                    .setMsg("是否确认申请退货？")
                    .setRightButton("取消", null)
                    .setLeftButton("确定", view1 -> {
                        // A return needs a confirm, then a request, then a notice. The notice
                        // opens only after the request succeeds and cannot be cancelled.
                        mModel.request(apiService.requestOrderTui(bean.getId()), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject responseObject) {
                                super.onSuccess(responseObject);
                                UIAlertDialog uiAlertDialog = new UIAlertDialog(mContext).builder()
                                        .setCancelable(false)
                                        .setMsg(mContext.getString(R.string.remind_shenqingtuihuo))
                                        .setLeftButton("知道了", view2 -> {
                                            // The list reloads only when the notice's button is
                                            // pressed, not at the moment the request succeeds.
                                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                                        });
                                uiAlertDialog.show();
                            }

                            @Override
                            public void onFail(String errorMessage) {
                                super.onFail(errorMessage);
                            }
                        }, 2);
                    });
            uiAlertDialog.show();
        });
        // Unlike the detail links, this Bundle adds a fixed "from" string alongside the order id.
        tvAddressChange.setOnClickListener(view -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("from", "订单修改地址");
            mBundle.putString("id", bean.getId());
            gotoActivity(AddressListAct.class, mBundle);
        });
    }

    /**
     * Sets the status text and buttons for every order state except "6". A state that no case
     * matches leaves tvState blank and all options hidden. A null state throws
     * NullPointerException.
     */
    private void doHandleOrderState(SuperBean bean) {
        switch (bean.getOrderState()) {
            // State "-1" offers only the delete action on the submit button, under the
            // order_cancel label.
            case "-1":
                tvState.setText(mContext.getString(R.string.order_cancel));
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvTui, false);
                mDataManager.setViewVisibility(tvSubmit, true);
                mDataManager.setValueToView(tvSubmit, mContext.getString(R.string.order_cancel_option));
                tvSubmit.setOnClickListener(view -> {
                    UIAlertDialog uiAlertDialog = new UIAlertDialog(mContext).builder()
                            .setMsg("是否删除该订单？")
                            .setRightButton("取消", null)
                            .setLeftButton("确定", view1 -> {
                                // A successful delete posts REFRESH_ORDER; the row changes only
                                // when the list reloads.
                                mModel.request(apiService.requestOrderDelete(bean.getId()), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject responseObject) {
                                        super.onSuccess(responseObject);
                                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                                    }

                                    @Override
                                    public void onFail(String errorMessage) {
                                        super.onFail(errorMessage);
                                    }
                                }, 2);
                            });
                    uiAlertDialog.show();
                });
                break;
            // States "1" and "2" share one branch: cancel, address change, and a pay button that
            // opens the order detail.
            case "1":
            case "2":
                tvState.setText(mContext.getString(R.string.state_pay));
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, true);
                mDataManager.setViewVisibility(tvTui, false);
                mDataManager.setViewVisibility(tvAddressChange, true);
                mDataManager.setViewVisibility(tvSubmit, true);
                mDataManager.setValueToView(tvSubmit, mContext.getString(R.string.pay));
                tvSubmit.setOnClickListener(view -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", bean.getId());
                    gotoActivity(OrderDetailAct.class, mBundle);
                });

                // Payment method "1" keeps the pay button shown and "2" hides it. Any other value
                // leaves it shown from the lines above, and a null payment method throws
                // NullPointerException from the String switch.
                switch (bean.getPaymentMethod()) {
                    case "1":
                        mDataManager.setViewVisibility(tvSubmit, true);
                        break;
                    case "2":
                        mDataManager.setViewVisibility(tvSubmit, false);
                        break;
                }
                break;
            case "3":
                // For example, a refund state of "3" shows order_tui_fail, while any other refund
                // state, including null or blank, shows state_fahuo.
                if (!ZStringUtil.isBlank(bean.getRefundState())
                        && bean.getRefundState().equals("3")) {
                    tvState.setText(mContext.getString(R.string.order_tui_fail));
                } else {
                    tvState.setText(mContext.getString(R.string.state_fahuo));
                }
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvTui, false);
                mDataManager.setViewVisibility(tvAddressChange, true);
                // In state "3" the only action offered is the address change.
                mDataManager.setViewVisibility(tvSubmit, false);
                break;
            case "4":
                tvState.setText(mContext.getString(R.string.state_shouhuo));
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvTui, false);
                mDataManager.setViewVisibility(tvSubmit, true);
                mDataManager.setValueToView(tvSubmit, mContext.getString(R.string.order_shouhuo_option));
                // In state "4" the submit button becomes a confirm-receipt action that sends
                // requestOrderSure and posts REFRESH_ORDER on success.
                tvSubmit.setOnClickListener(view -> {
                    UIAlertDialog uiAlertDialog = new UIAlertDialog(mContext).builder()
                            .setMsg("是否确认收货？")
                            .setRightButton("取消", null)
                            .setLeftButton("确定", view1 -> {
                                mModel.request(apiService.requestOrderSure(bean.getId()), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject responseObject) {
                                        super.onSuccess(responseObject);
                                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                                    }

                                    @Override
                                    public void onFail(String errorMessage) {
                                        super.onFail(errorMessage);
                                    }
                                }, 2);
                            });
                    uiAlertDialog.show();
                });
                break;
            // States "5" and "20" both show the return button and reuse the delete action of "-1"
            // on the submit button.
            case "5":
            case "20":
                mDataManager.setViewVisibility(llOption, true);
                mDataManager.setViewVisibility(tvCancel, false);
                tvState.setText(mContext.getString(R.string.state_wancheng));
                mDataManager.setViewVisibility(tvTui, true);
                mDataManager.setViewVisibility(tvSubmit, true);
                mDataManager.setValueToView(tvSubmit, mContext.getString(R.string.order_cancel_option));
                tvSubmit.setOnClickListener(view -> {
                    UIAlertDialog uiAlertDialog = new UIAlertDialog(mContext).builder()
                            .setMsg("是否删除该订单？")
                            .setRightButton("取消", null)
                            .setLeftButton("确定", view1 -> {
                                mModel.request(apiService.requestOrderDelete(bean.getId()), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject responseObject) {
                                        super.onSuccess(responseObject);
                                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
                                    }

                                    @Override
                                    public void onFail(String errorMessage) {
                                        super.onFail(errorMessage);
                                    }
                                }, 2);
                            });
                    uiAlertDialog.show();
                });
                break;
        }
    }

    /**
     * Reads getItem(position) at tap time, so the id comes from the current data and not from a
     * bean captured during convert.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle mBundle = new Bundle();
        mBundle.putString("id", getItem(position).getId());
        gotoActivity(OrderDetailAct.class, mBundle);
    }
}
