/*
 * Shows one order and runs its follow-up actions. loadDataFromServer sends two independent
 * requests. The bank account response fills the offline transfer block in the English or the
 * non-English layout. The order detail response is stored in bean; it restores the payment way,
 * method and type, fills prices, line items, fees, address and logistics, then hides every action
 * view and reopens only those the order state allows. Those actions send cancel, return, receive,
 * delete or address-change requests, or start Alipay, WeChat or PayPal payment. Most successes
 * post REFRESH_ORDER, which onMessageEvent turns back into loadDataFromServer, while bean, payWay,
 * paymentMethod and paymentType are shared by all the listeners.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.FeeOtherAdapter;
import com.cyreto.compass.icecream.adapter.OrderChildAdapter;
import com.cyreto.compass.icecream.base.BaseAppPayActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.icecream.ui.mine.address.AddressListAct;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailAct extends BaseAppPayActivity {

    /**
     * Choice between online and offline payment. Their group's listener sets paymentMethod.
     */
    RadioButton rbOnline;
    RadioButton rbOffline;
    RadioGroup rgPayWay;

    /**
     * Parsed from orderOtherPrice in doTotalComputer.
     */
    private double totalFeePrice;

    /**
     * Order total parsed from orderTotalPrice. It is the base for both the full-payment amount and
     * the deposit.
     */
    private double totalNowPrice;

    /**
     * totalNowPrice times orderRatio divided by 100, recomputed on each doTotalComputer call.
     */
    private double currentDeposit;

    /**
     * Latest order detail from the server. It is null until the first detail response and is
     * replaced on every reload, so listeners read the newest one.
     */
    SuperBean bean;
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llTuiShenhe;
    LinearLayout llTuiSuccess;
    LinearLayout llTuiFail;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llAddress;
    RecyclerView rvRecycler;
    TextView tvPrice;
    TextView tvScoreMoney;
    LinearLayout llScoreSelect;
    TextView tvScore;
    LinearLayout llScore;
    RecyclerView rvFeeOther;
    TextView tvZhekou;
    TextView tvPriceTotal;
    TextView tvNo;
    TextView tvTime;
    TextView tvTimePay;
    LinearLayout llTimePay;
    TextView tvWuliuCompany;
    TextView tvWuliuNo;
    TextView tvCopy;
    LinearLayout llWuliu;
    TextView tvChoosePayType;
    ImageView ivDeposit;
    TextView tvDeposit;
    TextView tvDepositPrice;
    LinearLayout llDeposit;
    ImageView ivFullPayment;
    TextView tvFullPayment;
    TextView tvFullPaymentPrice;
    LinearLayout llFullPayment;
    TextView tvNeedPayPrice;
    TextView tvPriceQiankuan2;
    RadioButton rbWexin;
    RadioButton rbAli;
    RadioButton rbPaypal;
    RadioGroup rbGroup;

    TextView tvAccountName;
    TextView tvAccountNameContent;
    TextView tvRegisterAddress;
    TextView tvRegisterAddressContent;
    TextView tvTaxNumber;
    TextView tvTaxNumberContent;
    TextView tvBankName;
    TextView tvBankNameContent;
    TextView tvAccountNumber;
    TextView tvAccountNumberContent;
    LinearLayout llCh;
    TextView tvBankEn1;
    TextView tvBankEn2;
    TextView tvBankEn3;
    TextView tvBankEn4;
    TextView tvBankEn5;
    TextView tvBankEn6;
    TextView tvBankEn7;
    TextView tvBankEn8;
    TextView tvBankEn9;
    LinearLayout llEn;
    TextView tvBankKaihu;
    TextView tvBankNo;
    TextView tvBankPeople;
    LinearLayout llOffline;
    LinearLayout llPayWaySelect;
    TextView tvFullOrDis;
    TextView tvPriceFullOrDis;
    TextView tvNeedPayPrice2;
    TextView tvPriceQiankuan;
    TextView tvPayWay;
    TextView tvPayWayOnline;
    LinearLayout llPaySucesss;
    LinearLayout llKefu;
    TextView tvTui;
    TextView tvCancel;
    TextView tvAddressChange;
    TextView tvSubmit;
    LinearLayout llOption;

    /**
     * Bank account response. It is used only to fill the transfer rows.
     */
    private SuperBean beanBank;
    /**
     * Adapter for rvFeeOther, rebuilt on every load.
     */
    FeeOtherAdapter adapterFee;

    /**
     * Online channel read by the submit handler: "1" runs handleAliPay, "2" runs handleWeixinPay
     * and "3" requests PayPal. It starts at "2".
     */
    String payWay = "2";
    /**
     * "1" means online and "2" means offline. It is null until the order detail or the rgPayWay
     * listener sets it, and the submit handler switches on it.
     */
    String paymentMethod;
    /**
     * "1" means deposit and "2" means full payment. It is set from the order and by onClick, and
     * read by doTotalComputer.
     */
    String paymentType;
    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_order_detail, 1};
    }

    @Override
    protected void initializeNavigation() {
        // Default title. Each state branch in the detail response replaces it with a
        // state-specific title.
        setTitleName("订单详情");
    }

    /**
     * Only attaches listeners here. The checks themselves come later from the detail response, and
     * each setChecked there fires these listeners only if the checked button actually changes.
     */
    @Override
    protected void initializeView() {
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Ids outside the three buttons, such as the -1 that RadioGroup reports when its
                // check is cleared, leave payWay unchanged.
                switch (id) {
                    case R.id.rbWexin:
                        payWay = "2";
                        break;
                    case R.id.rbAli:
                        payWay = "1";
                        break;
                    case R.id.rbPaypal:
                        payWay = "3";
                        break;
                }
            }
        });
        // The listener reads bean.getOrderState(), so it relies on bean being set. During a load
        // it fires from rbOnline/rbOffline.setChecked, which run after bean is assigned.
        rgPayWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbOnline:// 在线支付
                        paymentMethod = "1";
                        mDataManager.setViewVisibility(llOffline, false);
                        mDataManager.setViewVisibility(rbGroup, true);
                        // The submit button is shown again only while the order is awaiting
                        // payment (state "1", or "2", which is handled the same). In other states
                        // submit has a different role, or is hidden.
                        if ("1".equals(bean.getOrderState()) || "2".equals(bean.getOrderState())) {
                            mDataManager.setViewVisibility(tvSubmit, true);
                        }
                        // Applies the language-dependent channel buttons again, because choosing
                        // online shows rbGroup.
                        doHandlePayWay();
                        break;
                    case R.id.rbOffline:// 线下支付
                        paymentMethod = "2";
                        // Offline shows the bank transfer block and hides the channel buttons.
                        // payWay keeps its last value.
                        mDataManager.setViewVisibility(llOffline, true);
                        mDataManager.setViewVisibility(rbGroup, false);
                        if ("1".equals(bean.getOrderState()) || "2".equals(bean.getOrderState())) {
                            mDataManager.setViewVisibility(tvSubmit, false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Runs for the first load and again on every REFRESH_ORDER. The loading indicator appears only
     * on the first load, because isLoaded becomes true in the detail success handler.
     */
    @Override
    protected void loadDataFromServer() {
        if (!isLoaded) {
            showLoding();
        }

        // The bank account request sends an empty JSON object.
        Map<String, String> map = new HashMap<>();
        mModel.request(apiService.requestBankAccount(JSON.toJSON(map)), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // Neither callback reads the other's result, so the bank and the detail responses
                // may arrive in either order.
                beanBank = JSON.parseObject(response.getString("object"), SuperBean.class);
                // English mode shows llEn with its nine fields and hides llCh. Otherwise the five
                // llCh content rows are shown.
                if (mDataManager.isEnglish()) {
                    mDataManager.setViewVisibility(llEn, true);
                    mDataManager.setViewVisibility(llCh, false);
                    mDataManager.setValueToView(tvBankEn1, beanBank.getPaymentCurrency());
                    mDataManager.setValueToView(tvBankEn2, beanBank.getBeneficiaryAccountNumber());
                    mDataManager.setValueToView(tvBankEn3, beanBank.getSwiftCode());
                    mDataManager.setValueToView(tvBankEn4, beanBank.getBeneficiaryCountry());
                    mDataManager.setValueToView(tvBankEn5, beanBank.getBeneficiaryName());
                    mDataManager.setValueToView(tvBankEn6, beanBank.getBeneficiaryAddress());
                    mDataManager.setValueToView(tvBankEn7, beanBank.getBeneficiaryBank());
                    mDataManager.setValueToView(tvBankEn8, beanBank.getBeneficiaryBankAddress());
                    mDataManager.setValueToView(tvBankEn9, beanBank.getBankCode());

                    mDataManager.setValueToView(tvBankKaihu, beanBank.getPrivateBeneficiaryBank());
                    mDataManager.setValueToView(tvBankNo, beanBank.getPrivateBeneficiaryAccountNumber());
                    mDataManager.setValueToView(tvBankPeople, beanBank.getPrivateBeneficiaryName());
                } else {
                    mDataManager.setViewVisibility(llEn, false);
                    mDataManager.setViewVisibility(llCh, true);
                    mDataManager.setValueToView(tvAccountNameContent, beanBank.getName());
                    mDataManager.setValueToView(tvRegisterAddressContent, beanBank.getAddress());
                    mDataManager.setValueToView(tvTaxNumberContent, beanBank.getTaxNumber());
                    mDataManager.setValueToView(tvBankNameContent, beanBank.getBankName());
                    mDataManager.setValueToView(tvAccountNumberContent, beanBank.getAccount());

                    mDataManager.setValueToView(tvBankKaihu, beanBank.getPrivateBeneficiaryBank());
                    mDataManager.setValueToView(tvBankNo, beanBank.getPrivateBeneficiaryAccountNumber());
                    mDataManager.setValueToView(tvBankPeople, beanBank.getPrivateBeneficiaryName());
                }
            }

            @Override
            public void onFail(String resultInfo) {
                super.onFail(resultInfo);
            }
        });

        // Detail request. Success hides the loading indicator and rebuilds the whole screen;
        // failure runs only the base handler, so earlier content stays on screen.
        mModel.request(apiService.requestOrderDetail(id), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                hideLoding();
                // Marks the first load as done, so later reloads skip the loading indicator.
                isLoaded = true;
                bean = JSON.parseObject(response.getString("object"), SuperBean.class);
                // Restores the saved channel by checking its button, which also fires rbGroup's
                // listener, and labels tvPayWayOnline with the channel's name and icon. An
                // unrecognised value matches no case and changes nothing; a blank value falls back
                // to WeChat.
                if (!ZStringUtil.isBlank(bean.getOrderPayType())) {
                    switch (bean.getOrderPayType()) {
                        case "1":// 1-支付宝支付
                            payWay = "1";
                            rbAli.setChecked(true);
                            tvPayWayOnline.setText(getString(R.string.pay_ali));
                            mDataManager.setTextDrawableLeft(tvPayWayOnline, R.mipmap.ic_ali);
                            break;
                        case "2":// 2-微信支付
                            payWay = "2";
                            rbWexin.setChecked(true);
                            tvPayWayOnline.setText(getString(R.string.pay_wx));
                            mDataManager.setTextDrawableLeft(tvPayWayOnline, R.mipmap.ic_wechat);
                            break;
                        case "3":// 3-paypal支付
                            payWay = "3";
                            rbPaypal.setChecked(true);
                            tvPayWayOnline.setText(getString(R.string.pay_paypal));
                            mDataManager.setTextDrawableLeft(tvPayWayOnline, R.mipmap.ic_paypal);
                            break;
                    }
                } else {
                    payWay = "2";
                    rbWexin.setChecked(true);
                }
                // paymentMethod decides which block shows. rbOnline.setChecked fires rgPayWay's
                // listener only when the check changes, so the visibility and doHandlePayWay calls
                // are repeated here. doHandlePayWay then replaces the restored channel: a
                // non-English online order saved with pay type "1" ends with payWay "2" and
                // rbWexin checked.
                switch (bean.getPaymentMethod()) {
                    case "1":// 1-在线支付
                        paymentMethod = "1";
                        mDataManager.setViewVisibility(llOffline, false);
                        mDataManager.setViewVisibility(rbGroup, true);
                        rbOnline.setChecked(true);
                        mDataManager.setValueToView(tvPayWay, getString(R.string.pay_online));
                        doHandlePayWay();
                        break;
                    case "2":// 2-线下支付
                        paymentMethod = "2";
                        mDataManager.setViewVisibility(llOffline, true);
                        mDataManager.setViewVisibility(rbGroup, false);
                        rbOffline.setChecked(true);
                        mDataManager.setValueToView(tvPayWay, getString(R.string.pay_offline));
                        break;
                }
                // Must come before doTotalComputer further down, which reads paymentType.
                switch (bean.getPaymentType()) {
                    case "1":// 1-定金
                        ivDeposit.setImageResource(R.mipmap.ic_xuan_new_p);
                        ivFullPayment.setImageResource(R.mipmap.ic_xuan_new_n);
                        paymentType = "1";
                        break;
                    case "2":// 2-全款
                        ivDeposit.setImageResource(R.mipmap.ic_xuan_new_n);
                        ivFullPayment.setImageResource(R.mipmap.ic_xuan_new_p);
                        paymentType = "2";
                        break;
                }
                // A discount of 100 shows the no-discount text. Any other value is shown as the
                // raw string followed by the order_zhe text, so "85" becomes "85" plus that
                // suffix.
                if (ZStringUtil.stringToDouble(bean.getOrderDiscount()) == 100) {
                    mDataManager.setValueToView(tvZhekou, getString(R.string.order_wuzheke));
                } else {
                    mDataManager.setValueToView(tvZhekou, bean.getOrderDiscount() + getString(R.string.order_zhe));
                }
                // Copies the order's creation time onto every line item before the list reaches
                // OrderChildAdapter.
                for (SuperBean superBean : bean.getOrderDetailEntities()) {
                    superBean.setCreateTime(bean.getCreateTime());
                }
                final OrderChildAdapter adapter = new OrderChildAdapter(bean.getOrderDetailEntities());
                rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                rvRecycler.setAdapter(adapter);
                rvRecycler.setNestedScrollingEnabled(false);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A row click opens the goods of the tapped line.
                        if (!bean.getOrderDetailEntities().isEmpty()) {
                            Bundle bundle = new Bundle();
                            // position indexes the same list that was given to the adapter, so it
                            // selects the goods id of the tapped line.
                            bundle.putString("id", bean.getOrderDetailEntities().get(position).getGoodsId());
                            mDataManager.gotoActivity(GoodsDetailAct.class, bundle);
                        }
                    }
                });

                adapterFee = new FeeOtherAdapter(bean.getOrderOtherEntities());
                rvFeeOther.setLayoutManager(new LinearLayoutManager(activity));
                rvFeeOther.setAdapter(adapterFee);
                rvFeeOther.setNestedScrollingEnabled(false);

                // tvPriceTotal shows the formatted orderTotalPrice, while tvPrice below shows
                // orderGoodsPrice without formatting.
                mDataManager.setValueToView(tvPriceTotal, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(bean.getOrderTotalPrice()));
                mDataManager.setValueToView(tvName, bean.getUserName());
                mDataManager.setValueToView(tvPhone, bean.getPhone());
                // Country and detail address are joined without a separator. When both are blank
                // the view gets an empty string.
                String address = "";
                if (!ZStringUtil.isBlank(bean.getCountry())) {
                    address += bean.getCountry();
                }
                if (!ZStringUtil.isBlank(bean.getDetailAddress())) {
                    address += bean.getDetailAddress();
                }
                mDataManager.setValueToView(tvAddress, address);
                mDataManager.setValueToView(tvPrice, getString(R.string.money_unit) + bean.getOrderGoodsPrice());
                mDataManager.setValueToView(tvTime, bean.getCreateTime());
                // The pay-time row stays hidden while the order has no pay time.
                if (!ZStringUtil.isBlank(bean.getPayTime())) {
                    mDataManager.setViewVisibility(llTimePay, true);
                    mDataManager.setValueToView(tvTimePay, bean.getPayTime());
                } else {
                    mDataManager.setViewVisibility(llTimePay, false);
                }
                mDataManager.setValueToView(tvNo, bean.getOrderCode());

                // Fills every price that depends on paymentType, which was set just above from the
                // order.
                doTotalComputer();
                // A blank logistics field leaves the view's existing text in place.
                if (!ZStringUtil.isBlank(bean.getLogisticsName())) {
                    mDataManager.setValueToView(tvWuliuCompany, bean.getLogisticsName());
                }
                if (!ZStringUtil.isBlank(bean.getLogisticsCode())) {
                    mDataManager.setValueToView(tvWuliuNo, bean.getLogisticsCode());
                }

                // The points row is always read-only here: the selector is hidden and tvScore
                // shows orderIntegral.
                mDataManager.setViewVisibility(llScore, true);
                mDataManager.setViewVisibility(llScoreSelect, false);
                mDataManager.setValueToView(tvScore, bean.getOrderIntegral());

                // Hides every state-dependent view before the state is applied, so views that an
                // earlier state showed do not stay on screen after a reload. This also overrides
                // the tvSubmit visibility that rgPayWay's listener set during this load.
                mDataManager.setViewVisibility(llWuliu, false);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvTui, false);
                mDataManager.setViewVisibility(tvAddressChange, false);
                mDataManager.setViewVisibility(tvSubmit, false);
                mDataManager.setViewVisibility(llPaySucesss, false);
                mDataManager.setViewVisibility(llPayWaySelect, false);
                mDataManager.setViewVisibility(llTuiFail, false);
                mDataManager.setViewVisibility(llTuiShenhe, false);
                mDataManager.setViewVisibility(llTuiSuccess, false);

                if (!ZStringUtil.isBlank(bean.getOrderState()) && bean.getOrderState().equals("6")) {//退货状态
                    mDataManager.setViewVisibility(llOption, true);
                    mDataManager.setViewVisibility(tvCancel, false);
                    mDataManager.setViewVisibility(tvTui, false);
                    mDataManager.setViewVisibility(tvSubmit, true);

                    // In the return flow tvSubmit serves as a status badge, with blue text on the
                    // return background and its text taken from isTd.
                    tvSubmit.setBackgroundResource(R.drawable.bg_order_tui);
                    tvSubmit.setTextColor(mDataManager.getColor(R.color.blue));
                    // An empty handler replaces any handler set by an earlier load, so a tap on
                    // the badge does nothing.
                    tvSubmit.setOnClickListener(view -> {

                    });

                    // An isTd outside 2 to 4 leaves the title and the submit text as they were,
                    // and all three return panels hidden.
                    switch (bean.getIsTd()) {
                        case "2":// 退货确认中
                            setTitleName(getString(R.string.shenqingzhong_tuihuo));
                            tvSubmit.setText(getString(R.string.shenqingzhong));
                            mDataManager.setViewVisibility(llTuiShenhe, true);
                            break;
                        case "3":// 退货审批不通过
                            setTitleName(getString(R.string.tuihuo_jujue));
                            tvSubmit.setText(getString(R.string.yijujue));
                            mDataManager.setViewVisibility(llTuiFail, true);
                            break;
                        case "4":// 退货审批通过
                            setTitleName(getString(R.string.tuihuo_tongyi));
                            tvSubmit.setText(getString(R.string.yitongyi));
                            mDataManager.setViewVisibility(llTuiSuccess, true);
                            break;
                    }
                } else {
                    // Restores the normal submit style, because the same view may still carry the
                    // return style from an earlier load.
                    tvSubmit.setBackgroundResource(R.drawable.bg_round_blue_50);
                    tvSubmit.setTextColor(mDataManager.getColor(R.color.white));
                    doHandleOrderState();
                }

                // Copies only when a logistics code exists. Otherwise the tap does nothing.
                tvCopy.setOnClickListener(view -> {
                    if (!ZStringUtil.isBlank(bean.getLogisticsCode())) {
                        mDataManager.copyToClipboard(bean.getLogisticsCode());
                        mDataManager.showToast(getString(R.string.yifuzhi));
                    }
                });
                // The logistics block shows for shipped and finished orders; a tap opens the trace.
                llWuliu.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    gotoActivity(OrderWuliuAct.class, bundle);
                });

                // Dials the fixed number through mDataManager.
                llKefu.setOnClickListener(view -> {
                    mDataManager.callPhone(activity, "10000000000");
                });

                // Asks before cancelling. Only the confirm button sends the cancel request.
                tvCancel.setOnClickListener(view -> new UIAlertDialog(activity).builder()
                        .setMsg("是否取消该订单？")
                        .setRightButton("取消", null)
                        .setLeftButton("确定", view1 -> {
                            mModel.request(apiService.requestOrderCancel(bean.getId()), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    // REFRESH_ORDER makes every subscriber reload, including
                                    // this screen through onMessageEvent.
                                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                }

                                @Override
                                public void onFail(String resultInfo) {
                                    super.onFail(resultInfo);
                                }
                            }, 2);
                        }).show());
                // On a finished order tvCancel is the rating entry instead.
                if ("5".equals(bean.getOrderState()) || "20".equals(bean.getOrderState())) {
                    // Replaces the cancel handler set just above, so in states 5 and 20 a tap
                    // opens OrderScoreAct with the order id.
                    tvCancel.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        gotoActivity(OrderScoreAct.class, bundle);
                    });
                }

                // The address list receives the order id and a marker for this source. The chosen
                // address comes back as an EventRefresh with flag REFRESH_ADDRESS_SELECT.
                tvAddressChange.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "订单修改地址");
                    bundle.putString("id", bean.getId());
                    gotoActivity(AddressListAct.class, bundle);
                });
                // Asks before requesting a return. On success a dialog that cannot be dismissed by
                // cancelling must be acknowledged before REFRESH_ORDER is posted, so the screen
                // reloads only after the user taps it.
                tvTui.setOnClickListener(view -> new UIAlertDialog(activity).builder()
                        .setMsg("是否确认申请退货？")
                        .setRightButton("取消", null)
                        .setLeftButton("确定", view1 -> {
                            mModel.request(apiService.requestOrderTui(bean.getId()), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    new UIAlertDialog(activity).builder()
                                            .setCancelable(false)
                                            .setMsg(getString(R.string.remind_shenqingtuihuo))
                                            .setLeftButton("知道了", view -> {
                                                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                            }).show();
                                }

                                @Override
                                public void onFail(String resultInfo) {
                                    super.onFail(resultInfo);
                                }

                            }, 2);

                        }).show());
            }

            @Override
            public void onFail(String resultInfo) {
                super.onFail(resultInfo);
            }

            // Runs after the reset in onSuccess, so each case only turns on the views its state
            // uses. A state with no case leaves every action view hidden.
            private void doHandleOrderState() {
                switch (bean.getOrderState()) {
                    case "-1":// -1-已取消
                        setTitleName(getString(R.string.order_cancel));
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, false);
                        mDataManager.setViewVisibility(tvTui, false);
                        mDataManager.setViewVisibility(tvSubmit, true);
                        mDataManager.setValueToView(tvSubmit, getString(R.string.order_cancel_option));
                        // A cancelled order can only be deleted. On success the screen finishes
                        // and REFRESH_ORDER is posted for the other subscribers.
                        tvSubmit.setOnClickListener(view -> new UIAlertDialog(activity).builder()
                                .setMsg("是否删除该订单？")
                                .setRightButton("取消", null)
                                .setLeftButton("确定", view1 -> {
                                    mModel.request(apiService.requestOrderDelete(bean.getId()), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            super.onSuccess(response);
                                            finish();
                                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                        }

                                        @Override
                                        public void onFail(String resultInfo) {
                                            super.onFail(resultInfo);
                                        }

                                    }, 2);
                                }).show());
                        break;
                    case "1":// 1-待付款
                    case "2":
                        setTitleName(getString(R.string.state_pay));
                        // Awaiting payment: the channel choice and the deposit/full-payment choice
                        // are shown, the order can be cancelled or readdressed, and submit pays.
                        mDataManager.setViewVisibility(llPayWaySelect, true);
                        mDataManager.setViewVisibility(llPaySucesss, false);
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, true);
                        mDataManager.setViewVisibility(tvTui, false);
                        mDataManager.setViewVisibility(tvAddressChange, true);
                        mDataManager.setValueToView(tvSubmit, getString(R.string.pay));
                        // Submit is shown only for an online order. Any other method leaves it
                        // hidden from the reset, and the rgPayWay listener can change this later.
                        switch (bean.getPaymentMethod()) {
                            case "1":// 在线支付
                                mDataManager.setViewVisibility(tvSubmit, true);
                                break;
                            case "2":// 线下支付
                                mDataManager.setViewVisibility(tvSubmit, false);
                                break;
                        }
                        tvSubmit.setOnClickListener(view -> {
                            // The order code and the GOODS_ORDER tag are stored in these inherited
                            // fields before any pay handler is called.
                            currentOrderCode = bean.getOrderCode();
                            order_res = "GOODS_ORDER";
                            // Switches on the current selection rather than on bean, so changes
                            // made through rgPayWay and rbGroup after the load take effect.
                            switch (paymentMethod) {
                                case "1":// 在线支付
                                    switch (payWay) {
                                        case "1":
                                            handleAliPay();
                                            break;
                                        case "2":
                                            handleWeixinPay();
                                            break;
                                        case "3":
                                            // PayPal requests a payment page for this order code
                                            // with t set to "3", then opens the returned href in
                                            // WebViewAct.
                                            Map<String, String> map = new HashMap<>();
                                            map.put("t", "3");
                                            map.put("orderCode", currentOrderCode);
                                            mModel.request(apiService.requestPaypalInfo(JSON.toJSON(map)), new ZnzHttpListener() {
                                                @Override
                                                public void onSuccess(JSONObject response) {
                                                    super.onSuccess(response);
                                                    // This local bean hides the order field and holds
                                                    // only the PayPal response.
                                                    SuperBean bean = JSON.parseObject(response.getString("object"), SuperBean.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("url", bean.getHref());
                                                    bundle.putString("title", "Paypal支付");
                                                    mDataManager.gotoActivity(WebViewAct.class, bundle);
                                                }

                                                @Override
                                                public void onFail(String resultInfo) {
                                                    super.onFail(resultInfo);
                                                }
                                            });
                                            break;
                                    }
                                    break;
                                case "2":// 线下支付
                                    // Reached when offline is selected at the moment of the tap.
                                    mDataManager.showToast("请进行线下支付");
                                    break;
                            }
                        });
                        break;
                    // A refundState of "3" picks a different title. The address can still be
                    // changed, and submit stays hidden.
                    case "3":
                        if (!ZStringUtil.isBlank(bean.getRefundState()) && bean.getRefundState().equals("3")) {
                            setTitleName(getString(R.string.order_tui_fail));
                        } else {
                            setTitleName(getString(R.string.state_fahuo));
                        }
                        mDataManager.setViewVisibility(llPaySucesss, true);
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, false);
                        mDataManager.setViewVisibility(tvTui, false);
                        mDataManager.setViewVisibility(tvAddressChange, true);
                        mDataManager.setViewVisibility(tvSubmit, false);
                        break;
                    case "4":// 4-待收货
                        setTitleName(getString(R.string.state_shouhuo));
                        mDataManager.setViewVisibility(llPaySucesss, true);
                        mDataManager.setViewVisibility(llWuliu, true);
                        mDataManager.setViewVisibility(llOption, true);
                        mDataManager.setViewVisibility(tvCancel, false);
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setViewVisibility(tvSubmit, true);
                        mDataManager.setValueToView(tvSubmit, getString(R.string.order_shouhuo_option));
                        // Asks before confirming receipt. tvTui is also shown in this state, so a
                        // return can be requested instead.
                        tvSubmit.setOnClickListener(view -> new UIAlertDialog(activity).builder()
                                .setMsg("是否确认收货？")
                                .setRightButton("取消", null)
                                .setLeftButton("确定", view1 -> {
                                    mModel.request(apiService.requestOrderSure(bean.getId()), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            super.onSuccess(response);
                                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                        }

                                        @Override
                                        public void onFail(String resultInfo) {
                                            super.onFail(resultInfo);
                                        }

                                    }, 2);
                                }).show());
                        break;
                    case "5":
                    // State "20" is treated the same as completed. Returns stay possible,
                    // tvCancel becomes the rating entry and submit becomes delete.
                    case "20":
                        setTitleName(getString(R.string.state_wancheng));
                        mDataManager.setViewVisibility(llWuliu, true);
                        mDataManager.setViewVisibility(llPaySucesss, true);
                        mDataManager.setViewVisibility(tvCancel, true);
                        mDataManager.setViewVisibility(llOption, true);
                        // Relabels tvCancel. Its click handler was already replaced in onSuccess
                        // for these two states.
                        mDataManager.setValueToView(tvCancel, "评价");
                        mDataManager.setViewVisibility(tvTui, true);
                        mDataManager.setViewVisibility(tvSubmit, true);
                        mDataManager.setValueToView(tvSubmit, getString(R.string.order_cancel_option));
                        // Same delete flow as for a cancelled order.
                        tvSubmit.setOnClickListener(view -> new UIAlertDialog(activity).builder()
                                .setMsg("是否删除该订单？")
                                .setRightButton("取消", null)
                                .setLeftButton("确定", view1 -> {
                                    mModel.request(apiService.requestOrderDelete(bean.getId()), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            super.onSuccess(response);
                                            finish();
                                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                                        }

                                        @Override
                                        public void onFail(String resultInfo) {
                                            super.onFail(resultInfo);
                                        }

                                    }, 2);
                                }).show());
                        break;
                }
            }
        });
    }

    /**
     * Derives the deposit and the balance and writes every price view; bean and paymentType must
     * be set first. Example: total "1000" and ratio "30" give a deposit of 1000 × 30 / 100 = 300.
     * With paymentType "1" the amount due is 300 and the balance 700. With "2" the amount due is
     * 1000 and the balance is 0.00.
     */
    final void doTotalComputer() {
        totalFeePrice = ZStringUtil.stringToDouble(bean.getOrderOtherPrice());
        totalNowPrice = ZStringUtil.stringToDouble(bean.getOrderTotalPrice());
        currentDeposit = totalNowPrice * ZStringUtil.stringToDouble(bean.getOrderRatio()) / 100;
        // Both option rows always show their own amounts, whichever option is selected.
        mDataManager.setValueToView(tvFullPaymentPrice, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice + ""));
        mDataManager.setValueToView(tvDepositPrice, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(currentDeposit + ""));

        // Any value other than "1" is handled as full payment.
        if (paymentType.equals("1")) {
            mDataManager.setValueToView(tvFullOrDis, getString(R.string.pay_dingjin));
            mDataManager.setValueToView(tvPriceFullOrDis, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(currentDeposit + ""));
            mDataManager.setValueToView(tvNeedPayPrice, getString(R.string.price_needpay) + getString(R.string.money_unit) + ZStringUtil.getPriceFormat(currentDeposit + ""));
            mDataManager.setValueToView(tvNeedPayPrice2, getString(R.string.price_needpay) + getString(R.string.money_unit) + ZStringUtil.getPriceFormat(currentDeposit + ""));
            mDataManager.setValueToView(tvPriceQiankuan, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice - currentDeposit + ""));
            mDataManager.setValueToView(tvPriceQiankuan2, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice - currentDeposit + ""));
        } else {
            mDataManager.setValueToView(tvFullOrDis, getString(R.string.pay_quankuan));
            mDataManager.setValueToView(tvPriceFullOrDis, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice + ""));
            mDataManager.setValueToView(tvNeedPayPrice, getString(R.string.price_needpay) + getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice + ""));
            mDataManager.setValueToView(tvNeedPayPrice2, getString(R.string.price_needpay) + getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice + ""));
            mDataManager.setValueToView(tvPriceQiankuan, getString(R.string.money_unit) + "0.00");
            mDataManager.setValueToView(tvPriceQiankuan2, getString(R.string.money_unit) + "0.00");
        }
    }

    /**
     * Receives the binder's four debounced clicks. Only the two payment-type ids change anything:
     * each swaps the selection images, sets paymentType and recomputes the prices.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDeposit:
                ivDeposit.setImageResource(R.mipmap.ic_xuan_new_p);
                ivFullPayment.setImageResource(R.mipmap.ic_xuan_new_n);
                paymentType = "1";
                doTotalComputer();
                break;
            case R.id.llFullPayment:
                ivDeposit.setImageResource(R.mipmap.ic_xuan_new_n);
                ivFullPayment.setImageResource(R.mipmap.ic_xuan_new_p);
                paymentType = "2";
                doTotalComputer();
                break;
        }
    }

    /**
     * 处理在线支付的支付方式显示
     */
    final void doHandlePayWay() {
        // Only online payment changes the channel. English mode offers PayPal alone, and other
        // modes offer WeChat and Alipay with WeChat preselected. Checking the button also fires
        // rbGroup's listener, which sets the same payWay.
        if (paymentMethod.equals("1")) {
            if (mDataManager.isEnglish()) {
                payWay = "3";
                rbPaypal.setChecked(true);
                mDataManager.setViewVisibility(rbWexin, false);
                mDataManager.setViewVisibility(rbAli, false);
                mDataManager.setViewVisibility(rbPaypal, true);
            } else {
                payWay = "2";
                rbWexin.setChecked(true);
                mDataManager.setViewVisibility(rbWexin, true);
                mDataManager.setViewVisibility(rbAli, true);
                mDataManager.setViewVisibility(rbPaypal, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessageEvent receive the REFRESH_ORDER and REFRESH_ADDRESS_SELECT
        // posts. onDestroy undoes it.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Codes 2, 4 and 8 hide the progress dialog and show a failure toast. Codes 1, 3 and 7 post
     * REFRESH_ORDER, so this screen and the other subscribers reload. Any other code is ignored.
     */
    @Override
    protected void onPayResult(int type) {
        switch (type) {
            case 2:
                hidePd();
                mDataManager.showToast("支付失败");
                break;
            case 4:
                hidePd();
                mDataManager.showToast("支付失败");
                break;
            case 8:
                hidePd();
                mDataManager.showToast("支付失败");
                break;
            case 1:
            case 3:
            case 7:
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_ORDER));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // REFRESH_ORDER reloads this screen after any order action or payment.
        if (eventRefresh.getFlag() == EventTags.REFRESH_ORDER) {
            loadDataFromServer();
        }
        // REFRESH_ADDRESS_SELECT carries the selected address. The event's orderId identifies the
        // order and its id identifies the location, and a successful change triggers a reload.
        if (eventRefresh.getFlag() == EventTags.REFRESH_ADDRESS_SELECT) {
            final SuperBean bean = (SuperBean) eventRefresh.getBean();
            Map<String, String> map = new HashMap<>();
            map.put("id", bean.getOrderId()); //当前订单id
            map.put("locationId", bean.getId());// 选择的地址id
            // On success the screen shows a toast and reloads directly instead of posting
            // REFRESH_ORDER.
            mModel.request(apiService.requestOrderAddressChange(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    mDataManager.showToast("修改成功");
                    loadDataFromServer();
                }

                @Override
                public void onFail(String resultInfo) {
                    super.onFail(resultInfo);
                }
            }, 2);
        }
    }
}
