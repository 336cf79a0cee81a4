/*
 * Shows the order confirmation screen for goods passed in by intent, computes the amounts due and
 * submits the order before handing off to payment. On load, separate requests fetch the points
 * conversion setting (then the user's balance), the default address and the account settings with
 * extra fees. doTotalComputer merges goods, points, fees and the order ratio into totals once both
 * the user and account replies are present. Clicks on points, payment mode, address and submit all
 * run through one onClick, which isClickPay blocks while an order is in flight. Payment results
 * and event-bus messages can reload data, replace the address or close the screen.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ConfirmAdapter;
import com.cyreto.compass.icecream.adapter.FeeOtherAdapter;
import com.cyreto.compass.icecream.base.BaseAppPayActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.icecream.ui.mine.address.AddressListAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单确认界面
 */
public class OrderConfirmAct extends BaseAppPayActivity {

    /**
     * The view binder assigns these fields and nulls them on unbind. They are package-private
     * because that binder writes them directly.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llAddressYes;
    LinearLayout llAddressNo;
    LinearLayout llAddress;
    RecyclerView rvRecycler;
    TextView tvPrice;
    TextView tvPriceTotal;
    RadioButton rbWexin;
    RadioButton rbAli;
    RadioButton rbPaypal;
    RadioGroup rbGroup;
    TextView tvSubmit;
    TextView tvScore;
    TextView tvPriceSocre;
    ImageView ivScoreSelect;
    TextView tvPriceJian;
    RadioButton rbOnline;
    RadioButton rbOffline;
    RadioGroup rgPayWay;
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
    TextView tvChoosePayType;
    ImageView ivDeposit;
    TextView tvDeposit;
    TextView tvDepositPrice;
    ImageView ivFullPayment;
    TextView tvFullPayment;
    TextView tvFullPaymentPrice;
    TextView tvNeedPayPrice;
    TextView tvPriceQiankuan;
    LinearLayout llOffline;
    LinearLayout llDeposit;
    LinearLayout llFullPayment;
    RecyclerView rvFeeOther;
    TextView tvBankKaihu;
    TextView tvBankNo;
    TextView tvBankPeople;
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

    private int REQUEST_CODE_PAYMENT;
    private ConfirmAdapter adapter;
    /**
     * The goods being ordered. This list feeds the goods adapter, both price sums and the order
     * lines sent on submit.
     */
    private List<SuperBean> dataList;
    private String payWay = "2";// 1支付宝，2微信，3贝宝
    private boolean isClickPay;// 是否点击支付
    /**
     * Null until a default-address reply or an address pick arrives. Submit refuses to proceed
     * while it is null.
     */
    private SuperBean beanAddress;
    /**
     * Starts true, so points are deducted by default and the order sends orderIntegral unless the
     * user toggles this off.
     */
    private boolean isSelectScore = true;
    /**
     * Stays 0 until the dictionary reply sets it. Points turn into money as points / 10 * bili.
     */
    private double bili = 0;// 积分抵扣比例

    /**
     * Null until the account reply arrives. Besides the display texts, it supplies the fee list
     * and the orderRatio used for totals and on submit.
     */
    private SuperBean beanBank;// 银行账户信息
    private String paymentMethod = "1";// "1":"在线支付","2":"线下支付
    private String paymentType = "1";// "1":"订金模式","2":"全额模式"
    private double totalOraginPrice;// 原总价格
    private double totalNowPrice;// 现总价格
    private double totalFeePrice;// 费用总价格
    /**
     * totalNowPrice times orderRatio as a percentage, recomputed on every doTotalComputer run.
     */
    private double currentDeposit;
    /**
     * Null until the user reply arrives. doTotalComputer does nothing while this or beanBank is
     * null.
     */
    private SuperBean beanUser;
    /**
     * Set on each doTotalComputer run while points are on. It is sent on submit only while
     * isSelectScore is true, so a value left over after toggling off is never sent.
     */
    private int orderIntegral;// 消耗积分
    private FeeOtherAdapter adapterFee;

    /**
     * The first element is the layout resource; the second is handed to the base activity
     * unchanged.
     */
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_order_confirm, 1};
    }

    /**
     * dataList stays null when the launching intent has no dataList extra. The cast assumes the
     * extra is a List of SuperBean.
     */
    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("dataList")) {
            dataList = (List<SuperBean>) getIntent().getSerializableExtra("dataList");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.order_confirm));
    }

    /**
     * Needs dataList from initializeVariate, because the goods adapter is built from it. Each
     * default radio check happens before its group's listener is attached, so it fires no
     * callback; payWay's initial "2" already matches rbWexin.
     */
    @Override
    protected void initializeView() {
        adapter = new ConfirmAdapter(dataList);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rbWexin.setChecked(true);
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // 微信支付
                    case R.id.rbWexin:
                        payWay = "2";
                        break;
                    // 支付宝
                    case R.id.rbAli:
                        payWay = "1";
                        break;
                    // 贝宝
                    case R.id.rbPaypal:
                        payWay = "3";
                        break;
                    default:
                        break;
                }
            }
        });
        // rbOnline is checked before rgPayWay gets its listener, keeping paymentMethod "1" in line
        // with the UI. doHandlePayWay then picks the language default, and its check runs the
        // rbGroup listener that is already attached, which sets the same payWay.
        rbOnline.setChecked(true);
        doHandlePayWay();
        rgPayWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbOnline:
                        paymentMethod = "1";
                        // Returning to online calls doHandlePayWay, which resets payWay to the
                        // language default. A channel picked before going offline is not kept.
                        mDataManager.setViewVisibility(llOffline, false);
                        mDataManager.setViewVisibility(rbGroup, true);
                        doHandlePayWay();
                        break;
                    case R.id.rbOffline:
                        // Offline hides the channel group but leaves payWay as it was. Submit does
                        // not read payWay when paymentMethod is "2".
                        paymentMethod = "2";
                        mDataManager.setViewVisibility(llOffline, true);
                        mDataManager.setViewVisibility(rbGroup, false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 在线支付中区分支付方式
     */
    private void doHandlePayWay() {
        // 在线支付中区分支付方式
        if (paymentMethod.equals("1")) {
            // 中文版，微信、支付宝；英文版，贝宝
            if (mDataManager.isEnglish()) {
                // Nothing happens here unless paymentMethod is "1". In English, rbPaypal is the
                // only visible channel, so payWay has to be "3".
                payWay = "3";
                rbPaypal.setChecked(true);
                mDataManager.setViewVisibility(rbWexin, false);
                mDataManager.setViewVisibility(rbAli, false);
                mDataManager.setViewVisibility(rbPaypal, true);
            } else {
                // Other languages check rbWexin with payWay "2" and keep rbAli selectable beside
                // it.
                payWay = "2";
                rbWexin.setChecked(true);
                mDataManager.setViewVisibility(rbWexin, true);
                mDataManager.setViewVisibility(rbAli, true);
                mDataManager.setViewVisibility(rbPaypal, false);
            }
        }
    }

    @Override
    protected void loadDataFromServer() {
        // The spinner shows only on the first load. Reloads triggered by REFRESH_ADDRESS refresh
        // silently, because isLoaded is set once the user data arrives.
        if (!isLoaded) {
            showLoding();
        }
        // 查询积分抵扣比例
        Map<String, Object> map = new HashMap<>();
        // The user request below is sent only after this reply succeeds. bili is therefore set
        // before any total is first computed from user data.
        map.put("code", "integral_exchange_type");
        mModel.request(
                apiService.requestDictSystemList(JSON.toJSON(map)),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject responseObject) {
                        super.onSuccess(responseObject);
                        List<SuperBean> beanList = JSON.parseArray(responseObject.getString("object"), SuperBean.class);
                        // Takes the value of the first entry whose type is "2" in English, or "1"
                        // otherwise. If no entry matches, bili keeps its previous value, which is
                        // 0 on the first load.
                        for (SuperBean bean : beanList) {
                            if (mDataManager.isEnglish()) {
                                if (bean.getType().equals("2")) {
                                    bili = ZStringUtil.stringToDouble(bean.getValue());
                                    break;
                                }
                            } else {
                                if (bean.getType().equals("1")) {
                                    bili = ZStringUtil.stringToDouble(bean.getValue());
                                    break;
                                }
                            }
                        }
                        // 获取余额
                        Map<String, Object> mapUser = new HashMap<>();
                        mModel.request(
                                apiService.requestMine(mapUser),
                                new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject responseObject) {
                                        super.onSuccess(responseObject);
                                        // The loading indicator is hidden, and isLoaded set, only
                                        // here, so both wait for the dictionary reply and then the
                                        // user reply.
                                        hideLoding();
                                        isLoaded = true;
                                        beanUser = JSON.parseObject(responseObject.getString("object"), SuperBean.class);
                                        // Shows the raw point balance; the money it is worth
                                        // appears only in the deduction line that doTotalComputer
                                        // writes.
                                        mDataManager.setValueToView(tvScore, getString(R.string.score_now) + "：" + beanUser.getUserBalance().getUserBalanceIntegral());
                                        // On a reload, beanBank may still hold the previous
                                        // account reply, so this can compute with it first. The
                                        // bank callback recomputes when its new reply lands.
                                        doTotalComputer();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }
        );
        // 收货地址
        Map<String, Object> mapAddress = new HashMap<>();
        mModel.request(
                apiService.requestAddressDefault(mapAddress),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject responseObject) {
                        super.onSuccess(responseObject);
                        // doSetAddress picks the address panel from whether beanAddress ends up
                        // null.
                        beanAddress = JSON.parseObject(responseObject.getString("object"), SuperBean.class);
                        doSetAddress();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // On failure beanAddress is left as it was (null on the first load), and
                        // the panels are still refreshed to match it.
                        doSetAddress();
                    }
                }
        );
        // 获取银行账户信息
        Map<String, Object> mapBank = new HashMap<>();
        mModel.request(
                apiService.requestBankAccount(JSON.toJSON(mapBank)),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject responseObject) {
                        super.onSuccess(responseObject);
                        beanBank = JSON.parseObject(responseObject.getString("object"), SuperBean.class);
                        // 中英
                        if (mDataManager.isEnglish()) {
                            // English shows llEn with the beneficiary fields, and other languages
                            // show llCh with the name, address, tax and bank fields. tvBankKaihu,
                            // tvBankNo and tvBankPeople are filled the same way in both branches.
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
                        // The fee adapter is rebuilt from this reply's list on every load. Nested
                        // scrolling is turned off so the list does not handle nested scroll events
                        // itself.
                        adapterFee = new FeeOtherAdapter(beanBank.getOrderSetInfoList());
                        rvFeeOther.setLayoutManager(new LinearLayoutManager(activity));
                        rvFeeOther.setAdapter(adapterFee);
                        rvFeeOther.setNestedScrollingEnabled(false);
                        // The totals need both the user and this reply, whichever comes last.
                        doTotalComputer();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                }
        );
    }

    /**
     * 处理收货地址数据
     */
    private void doSetAddress() {
        // Name and phone are written only when an address exists. The no-address branch just swaps
        // panels and leaves the old texts in the hidden one.
        if (beanAddress != null) {
            mDataManager.setViewVisibility(llAddressYes, true);
            mDataManager.setViewVisibility(llAddressNo, false);
            mDataManager.setValueToView(tvName, beanAddress.getUserName());
            mDataManager.setValueToView(tvPhone, beanAddress.getPhone());
            // Country and detail are joined with no separator, and blank parts are skipped:
            // country "A" with detail "B 12" gives "AB 12", and two blank parts give an empty
            // line.
            String content = "";
            if (!ZStringUtil.isBlank(beanAddress.getCountry())) {
                content += beanAddress.getCountry();
            }
            if (!ZStringUtil.isBlank(beanAddress.getDetailAddress())) {
                content += beanAddress.getDetailAddress();
            }
            mDataManager.setValueToView(tvAddress, content);
        } else {
            mDataManager.setViewVisibility(llAddressYes, false);
            mDataManager.setViewVisibility(llAddressNo, true);
        }
    }

    /**
     * 各种费用的计算
     */
    private void doTotalComputer() {
        // Called from several callbacks and clicks, but it computes only once both the user and
        // account replies are present. Earlier calls return without touching the views, and the
        // stored isSelectScore and paymentType apply on the next call.
        if (beanUser == null || beanBank == null) {
            return;
        }
        // Every total is rebuilt from zero, so repeated calls after toggles give the same result
        // instead of accumulating.
        totalOraginPrice = totalNowPrice = totalFeePrice = currentDeposit = 0;
        // Both sums start from the goods' totalPrice values, and only totalNowPrice then gets the
        // deduction and the fees. Example: items of "100" and "50" give 150 for each sum.
        for (SuperBean bean : dataList) {
            totalOraginPrice += ZStringUtil.stringToDouble(bean.getTotalPrice());
            totalNowPrice += ZStringUtil.stringToDouble(bean.getTotalPrice());
        }
        // 是否抵扣积分
        if (isSelectScore) {
            // 500 points with bili 0.5 allow 500 / 10 * 0.5 = 25. That is below 150, so
            // totalNowPrice becomes 125 and orderIntegral is (int)(25 / 0.5 * 10) = 500.
            double currentDid = ZStringUtil.stringToInt(beanUser.getUserBalance().getUserBalanceIntegral()) / 10d * bili;// 可抵扣金额
            // When the allowance covers the goods, it is capped at their total and only the points
            // needed are charged. Example: 5000 points with bili 0.5 allow 250, which is capped to
            // 150; totalNowPrice becomes 0 and orderIntegral 3000.
            if (currentDid >= totalOraginPrice) {
                currentDid = totalOraginPrice;
                totalNowPrice = 0;
                orderIntegral = (int) (totalOraginPrice / bili * 10);// 消耗积分
            } else {
                totalNowPrice -= currentDid;
                orderIntegral = (int) (currentDid / bili * 10);// 消耗积分
            }
            // tvPriceSocre is written only while points are deducted; with points off it keeps its
            // last text.
            mDataManager.setValueToView(tvPriceSocre, "-" + getString(R.string.money_unit) + ZStringUtil.getPriceFormat(currentDid + ""));
        }
        mDataManager.setValueToView(tvPrice, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalOraginPrice + ""));
        // Fees are added after the deduction, so points never pay for them. With fees of 10, the
        // 125 from the example above becomes 135.
        for (SuperBean bean : beanBank.getOrderSetInfoList()) {
            totalFeePrice += ZStringUtil.stringToDouble(bean.getPrice());
        }
        totalNowPrice += totalFeePrice;// 加上其他费用
        mDataManager.setValueToView(tvPriceTotal, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice + ""));
        // This line always shows a zero amount; no discount is computed here.
        mDataManager.setValueToView(tvPriceJian, getString(R.string.gongyouhui) + " " + getString(R.string.money_unit) + "0.00");
        mDataManager.setValueToView(tvFullPaymentPrice, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice + ""));
        // orderRatio is treated as a percentage of the amount after fees: 135 with "30" gives a
        // deposit of 40.5.
        currentDeposit = totalNowPrice * ZStringUtil.stringToDouble(beanBank.getOrderRatio()) / 100;
        mDataManager.setValueToView(tvDepositPrice, getString(R.string.money_unit) + ZStringUtil.getPriceFormat(currentDeposit + ""));
        // 区分订金模式
        if (paymentType.equals("1")) {// 订金模式
            // In deposit mode the amount due is the deposit and the remainder is 135 - 40.5 =
            // 94.5. In full mode all 135 is due and the remainder shows zero. The deposit and full
            // prices are written in both modes, so switching changes only these two lines.
            mDataManager.setValueToView(tvNeedPayPrice, getString(R.string.pay_need_pay) + getString(R.string.money_unit) + ZStringUtil.getPriceFormat(currentDeposit + ""));
            mDataManager.setValueToView(tvPriceQiankuan, getString(R.string.money_unit) + ZStringUtil.getPriceFormat((totalNowPrice - currentDeposit) + ""));
        } else {// 全额模式
            mDataManager.setValueToView(tvNeedPayPrice, getString(R.string.pay_need_pay) + getString(R.string.money_unit) + ZStringUtil.getPriceFormat(totalNowPrice + ""));
            mDataManager.setValueToView(tvPriceQiankuan, getString(R.string.money_unit) + "0.00");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with the event bus lets address picks (REFRESH_ADDRESS_SELECT), reloads
        // (REFRESH_ADDRESS) and close requests (REFRESH_PAYPAY_SUCCESS) reach this screen.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus keeps no reference to this screen once
        // it is destroyed.
        EventManager.unregister(this);
    }

    @Override
    protected void onPayResult(int resultFlag) {
        // Codes 1, 3 and 7 open OrderResultAct and close this screen. Codes 2, 4 and 8 call
        // hidePd, show a toast and close. Any other code keeps the screen open.
        switch (resultFlag){
            case 1:
            case 3:
            case 7:
                // 成功界面
                gotoActivity(OrderResultAct.class);
                finish();
                break;
            case 2:
            case 4:
            case 8:
                hidePd();
                mDataManager.showToast("支付失败");
                finish();
                break;
            default:

                break;
        }
        // REFRESH_GOODS is posted for every result code, including failures. isClickPay is
        // cleared so a new tap is accepted.
        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_GOODS));
        isClickPay = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // REFRESH_ADDRESS_SELECT carries the address chosen in AddressListAct. It replaces
        // beanAddress directly, without another request.
        if (event.getFlag() == EventTags.REFRESH_ADDRESS_SELECT) {
            beanAddress = (SuperBean) event.getBean();
            doSetAddress();
        }
        if (event.getFlag() == EventTags.REFRESH_ADDRESS) {
            // REFRESH_ADDRESS re-runs every request, including the totals recalculation.
            loadDataFromServer();
        }
        // Closes the screen without opening a result page. The three checks are separate ifs, each
        // matching a different flag.
        if (event.getFlag() == EventTags.REFRESH_PAYPAY_SUCCESS) {
            finish();
        }
    }

    /**
     * The one click handler for the five views that the view binder wires up, told apart by id.
     */
    public void onClick(View view) {
        // Both guards apply to every view. While an order request is in flight, even the points
        // toggle and the address picker are ignored.
        if (mDataManager.isFastClick()) {
            return;
        }
        if (isClickPay) {
            return;
        }
        // Created on every click but filled only for the address picker.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // 积分抵扣点击
            case R.id.ivScoreSelect:
                // Flips the deduction, swaps the icon to match and recomputes, which also decides
                // orderIntegral and whether submit sends it.
                isSelectScore = !isSelectScore;
                if (isSelectScore) {
                    ivScoreSelect.setImageResource(R.mipmap.ic_danxuanp);
                } else {
                    ivScoreSelect.setImageResource(R.mipmap.ic_danxuann);
                }
                doTotalComputer();
                break;
            // 收货地址选择
            case R.id.llAddress:
                // The "from" value tells AddressListAct this is a pick. The chosen address comes
                // back as REFRESH_ADDRESS_SELECT.
                bundle.putString("from", "选择地址");
                gotoActivity(AddressListAct.class, bundle);
                break;
            // 订金模式
            case R.id.llDeposit:
                // The two icons are set as a pair, one selected and one not. paymentType is stored
                // even if doTotalComputer returns early, and it takes effect on the next
                // computation.
                ivDeposit.setImageResource(R.mipmap.ic_xuan_new_p);
                ivFullPayment.setImageResource(R.mipmap.ic_xuan_new_n);
                paymentType = "1";
                doTotalComputer();
                break;
            // 全额模式
            case R.id.llFullPayment:
                ivDeposit.setImageResource(R.mipmap.ic_xuan_new_n);
                ivFullPayment.setImageResource(R.mipmap.ic_xuan_new_p);
                paymentType = "2";
                doTotalComputer();
                break;
            case R.id.tvSubmit:
                // 判断收货地址
                if (beanAddress == null) {
                    mDataManager.showToast("请选择地址");
                    return;
                }
                // The order carries the ratio of the account settings, so it waits for them.
                if (beanBank == null) {
                    return;
                }
                // Submit needs both an address and the account settings, then sends one order line
                // per item together with the payment choices.
                Map<String, Object> map = new HashMap<>();
                List<SuperBean> list = new ArrayList<>();
                // Each line is a fresh bean holding only the selected spec's price id, goodsId and
                // the count as num. Whatever from holds, goodsId and num come from the item in the
                // same way.
                for (SuperBean beanTemp : dataList) {
                    SuperBean bean = new SuperBean();
                    // Assumes every item has a selected spec; the order refers to its price id,
                    // not to the goods alone.
                    bean.setGoodsSpecifPriceId(beanTemp.getSelectGuige().getGoodsSpecifPriceId());
                    // 购物车
                    if (!ZStringUtil.isBlank(from) && from.equals("购物车")) {
                        bean.setGoodsId(beanTemp.getGoodsId());
                        bean.setNum(beanTemp.getCount());
                    } else {
                        bean.setGoodsId(beanTemp.getGoodsId());
                        bean.setNum(beanTemp.getCount());
                    }
                    list.add(bean);
                }
                // The list passes through a JSON string and back into a JSONArray, so the request
                // map holds plain JSON values rather than SuperBean objects.
                map.put("goodsOrderDtos", JSONArray.parseArray(JSON.toJSONString(list)));
                map.put("locationId", beanAddress.getId());
                // orderIntegral is the value from the last doTotalComputer run. The key is left
                // out entirely when points are off.
                if (isSelectScore) {
                    map.put("orderIntegral", orderIntegral);
                }
                map.put("paymentMethod", paymentMethod);// 1在线支付、2线下支付
                map.put("paymentType", paymentType);// 支付类型 1订金模式、2全额模式
                // orderDiscount is always sent as "100". orderRatio is copied from the same
                // account settings that produced the deposit shown on screen.
                map.put("orderDiscount", "100");
                map.put("orderRatio", beanBank.getOrderRatio());
                // Set until the order fails or its payment ends, so a second tap makes no second
                // order.
                isClickPay = true;
                mModel.request(
                        apiService.requestOrderAdd(map),
                        new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject object) {
                                super.onSuccess(object);
                                // A reply without an orderCode ends the attempt and frees the
                                // submit button without showing any message.
                                if (ZStringUtil.isBlank(responseObject.getString("orderCode"))) {
                                    isClickPay = false;
                                    return;
                                }
                                // currentOrderCode and order_res are set before any payment
                                // starts, and the PayPal request below sends currentOrderCode.
                                currentOrderCode = responseObject.getString("orderCode");
                                order_res = "GOODS_ORDER";
                                // Offline orders have no payment step. This runs the same steps as
                                // onPayResult for its first group of codes: open the result
                                // screen, finish, post REFRESH_GOODS and free the button.
                                if (paymentMethod.equals("2")) {
                                    // 成功界面
                                    gotoActivity(OrderResultAct.class);
                                    finish();
                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_GOODS));
                                    isClickPay = false;
                                } else {
                                    // Online orders branch on payWay; handleAliPay and
                                    // handleWeixinPay are inherited from the base pay activity.
                                    switch (payWay) {
                                        case "1":// 支付宝
                                            handleAliPay();
                                            break;
                                        case "2":// 微信
                                            handleWeixinPay();
                                            break;
                                        case "3":// 贝宝
                                            // PayPal needs a second request carrying t "3" and the
                                            // order code. The href in its reply opens in
                                            // WebViewAct, and this screen is not finished here.
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("t", "3");
                                            map.put("orderCode", currentOrderCode);
                                            mModel.request(
                                                    apiService.requestPaypalInfo(JSON.toJSON(map)),
                                                    new ZnzHttpListener() {
                                                        @Override
                                                        public void onSuccess(JSONObject responseObject) {
                                                            super.onSuccess(responseObject);
                                                            SuperBean bean = JSON.parseObject(responseObject.getString("object"), SuperBean.class);
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("url", bean.getHref());
                                                            bundle.putString("title", "Paypal支付");
                                                            mDataManager.gotoActivity(WebViewAct.class, bundle);
                                                        }

                                                        @Override
                                                        public void onFail(String msg) {
                                                            super.onFail(msg);
                                                        }
                                                    }
                                            );
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                // Frees the submit button after super.onFail, so the user can try
                                // again.
                                super.onFail(msg);
                                isClickPay = false;
                            }
                        },
                        2
                );
                break;
            default:
                break;
        }
    }

}
