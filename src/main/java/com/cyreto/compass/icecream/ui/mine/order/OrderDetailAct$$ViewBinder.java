/*
 * Wires OrderDetailAct's view fields to its inflated layout. bind looks up each view by id in
 * source through the ButterKnife Finder, casts it to the field's declared type and stores it on
 * the activity, and unbind sets every one of those fields back to null. Four containers,
 * llDeposit, llFullPayment, llOffline and llPayWaySelect, also get a debounced click listener that
 * passes the tapped view to target.onClick. bind must run before the activity reads any of these
 * fields, and after unbind they stay null until bind runs again.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * Generic in T, so the same binder serves OrderDetailAct and any subclass of it. It writes the
 * fields directly, so they must not be private in OrderDetailAct.
 */
public class OrderDetailAct$$ViewBinder<T extends OrderDetailAct> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which throws with the quoted field description
     * when the id is missing from source, so binding stops at the first missing view. castView
     * likewise reports a view whose class does not match the field's type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // lineNav is declared as a plain View, so it is assigned straight from findRequiredView
        // without a castView step.
        target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // The three refund panels. OrderDetailAct hides all three on every load and shows at most
        // one of them, chosen by isTd, for an order in state 6.
        target.llTuiShenhe = finder.castView(finder.findRequiredView(source, R.id.llTuiShenhe, "field 'llTuiShenhe'"), R.id.llTuiShenhe, "field 'llTuiShenhe'");
        target.llTuiSuccess = finder.castView(finder.findRequiredView(source, R.id.llTuiSuccess, "field 'llTuiSuccess'"), R.id.llTuiSuccess, "field 'llTuiSuccess'");
        target.llTuiFail = finder.castView(finder.findRequiredView(source, R.id.llTuiFail, "field 'llTuiFail'"), R.id.llTuiFail, "field 'llTuiFail'");
        // Receiver name, phone and address. OrderDetailAct fills tvAddress with the country
        // followed directly by the detail address.
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
        target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        target.llAddress = finder.castView(finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'"), R.id.llAddress, "field 'llAddress'");
        // rvRecycler gets its layout manager and OrderChildAdapter only when the order detail
        // arrives, so it stays empty until then.
        target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.tvScoreMoney = finder.castView(finder.findRequiredView(source, R.id.tvScoreMoney, "field 'tvScoreMoney'"), R.id.tvScoreMoney, "field 'tvScoreMoney'");
        target.llScoreSelect = finder.castView(finder.findRequiredView(source, R.id.llScoreSelect, "field 'llScoreSelect'"), R.id.llScoreSelect, "field 'llScoreSelect'");
        target.tvScore = finder.castView(finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'"), R.id.tvScore, "field 'tvScore'");
        target.llScore = finder.castView(finder.findRequiredView(source, R.id.llScore, "field 'llScore'"), R.id.llScore, "field 'llScore'");
        // rvFeeOther is given a FeeOtherAdapter over the order's other-fee entries on each load.
        target.rvFeeOther = finder.castView(finder.findRequiredView(source, R.id.rvFeeOther, "field 'rvFeeOther'"), R.id.rvFeeOther, "field 'rvFeeOther'");
        target.tvZhekou = finder.castView(finder.findRequiredView(source, R.id.tvZhekou, "field 'tvZhekou'"), R.id.tvZhekou, "field 'tvZhekou'");
        target.tvPriceTotal = finder.castView(finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'"), R.id.tvPriceTotal, "field 'tvPriceTotal'");
        // Order code, creation time and pay time. llTimePay is shown only when the order has a
        // non-blank pay time.
        target.tvNo = finder.castView(finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvTimePay = finder.castView(finder.findRequiredView(source, R.id.tvTimePay, "field 'tvTimePay'"), R.id.tvTimePay, "field 'tvTimePay'");
        target.llTimePay = finder.castView(finder.findRequiredView(source, R.id.llTimePay, "field 'llTimePay'"), R.id.llTimePay, "field 'llTimePay'");
        // Logistics views. A tap on tvCopy copies a non-blank logistics code to the clipboard, and
        // llWuliu, shown for states 4, 5 and 20, opens OrderWuliuAct with the order id.
        target.tvWuliuCompany = finder.castView(finder.findRequiredView(source, R.id.tvWuliuCompany, "field 'tvWuliuCompany'"), R.id.tvWuliuCompany, "field 'tvWuliuCompany'");
        target.tvWuliuNo = finder.castView(finder.findRequiredView(source, R.id.tvWuliuNo, "field 'tvWuliuNo'"), R.id.tvWuliuNo, "field 'tvWuliuNo'");
        target.tvCopy = finder.castView(finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy'"), R.id.tvCopy, "field 'tvCopy'");
        target.llWuliu = finder.castView(finder.findRequiredView(source, R.id.llWuliu, "field 'llWuliu'"), R.id.llWuliu, "field 'llWuliu'");
        target.tvChoosePayType = finder.castView(finder.findRequiredView(source, R.id.tvChoosePayType, "field 'tvChoosePayType'"), R.id.tvChoosePayType, "field 'tvChoosePayType'");
        // ivDeposit and ivFullPayment are the two selection images. They swap between the selected
        // and unselected icon whenever paymentType is set, at load or through onClick.
        target.ivDeposit = finder.castView(finder.findRequiredView(source, R.id.ivDeposit, "field 'ivDeposit'"), R.id.ivDeposit, "field 'ivDeposit'");
        target.tvDeposit = finder.castView(finder.findRequiredView(source, R.id.tvDeposit, "field 'tvDeposit'"), R.id.tvDeposit, "field 'tvDeposit'");
        target.tvDepositPrice = finder.castView(finder.findRequiredView(source, R.id.tvDepositPrice, "field 'tvDepositPrice'"), R.id.tvDepositPrice, "field 'tvDepositPrice'");
        // One local variable holds each view that needs both a field and a listener, so the
        // listener goes on the same instance that was assigned to the field.
        View view;
        // The description also names the onClick method, so the exception for a missing view tells
        // which handler depends on it.
        view = finder.findRequiredView(source, R.id.llDeposit, "field 'llDeposit' and method 'onClick'");
        target.llDeposit = finder.castView(view, R.id.llDeposit, "field 'llDeposit'");
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
        // main-thread pass. A fast double tap on llDeposit therefore runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through, so OrderDetailAct.onClick tells the containers
                // apart by view id. For this one it selects paymentType "1" and recomputes the
                // prices.
                target.onClick(p0);
            }
        });
        target.ivFullPayment = finder.castView(finder.findRequiredView(source, R.id.ivFullPayment, "field 'ivFullPayment'"), R.id.ivFullPayment, "field 'ivFullPayment'");
        target.tvFullPayment = finder.castView(finder.findRequiredView(source, R.id.tvFullPayment, "field 'tvFullPayment'"), R.id.tvFullPayment, "field 'tvFullPayment'");
        target.tvFullPaymentPrice = finder.castView(finder.findRequiredView(source, R.id.tvFullPaymentPrice, "field 'tvFullPaymentPrice'"), R.id.tvFullPaymentPrice, "field 'tvFullPaymentPrice'");
        // Same wiring as llDeposit. onClick's llFullPayment case sets paymentType "2" and
        // recomputes the prices.
        view = finder.findRequiredView(source, R.id.llFullPayment, "field 'llFullPayment' and method 'onClick'");
        target.llFullPayment = finder.castView(view, R.id.llFullPayment, "field 'llFullPayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Amount-due and balance texts. doTotalComputer rewrites them every time paymentType
        // changes.
        target.tvNeedPayPrice = finder.castView(finder.findRequiredView(source, R.id.tvNeedPayPrice, "field 'tvNeedPayPrice'"), R.id.tvNeedPayPrice, "field 'tvNeedPayPrice'");
        target.tvPriceQiankuan2 = finder.castView(finder.findRequiredView(source, R.id.tvPriceQiankuan2, "field 'tvPriceQiankuan2'"), R.id.tvPriceQiankuan2, "field 'tvPriceQiankuan2'");
        // rbOnline and rbOffline sit in rgPayWay. Its check listener in OrderDetailAct sets
        // paymentMethod and shows either the offline bank block or the rbGroup channel buttons.
        target.rbOnline = finder.castView(finder.findRequiredView(source, R.id.rbOnline, "field 'rbOnline'"), R.id.rbOnline, "field 'rbOnline'");
        target.rbOffline = finder.castView(finder.findRequiredView(source, R.id.rbOffline, "field 'rbOffline'"), R.id.rbOffline, "field 'rbOffline'");
        target.rgPayWay = finder.castView(finder.findRequiredView(source, R.id.rgPayWay, "field 'rgPayWay'"), R.id.rgPayWay, "field 'rgPayWay'");
        // rbWexin, rbAli and rbPaypal sit in rbGroup. Its listener maps the checked id to payWay
        // "2", "1" or "3".
        target.rbWexin = finder.castView(finder.findRequiredView(source, R.id.rbWexin, "field 'rbWexin'"), R.id.rbWexin, "field 'rbWexin'");
        target.rbAli = finder.castView(finder.findRequiredView(source, R.id.rbAli, "field 'rbAli'"), R.id.rbAli, "field 'rbAli'");
        target.rbPaypal = finder.castView(finder.findRequiredView(source, R.id.rbPaypal, "field 'rbPaypal'"), R.id.rbPaypal, "field 'rbPaypal'");
        target.rbGroup = finder.castView(finder.findRequiredView(source, R.id.rbGroup, "field 'rbGroup'"), R.id.rbGroup, "field 'rbGroup'");
        // Label and content pairs inside llCh. They are filled from the bank account response only
        // when the app is not in English mode.
        target.tvAccountName = finder.castView(finder.findRequiredView(source, R.id.tvAccountName, "field 'tvAccountName'"), R.id.tvAccountName, "field 'tvAccountName'");
        target.tvAccountNameContent = finder.castView(finder.findRequiredView(source, R.id.tvAccountNameContent, "field 'tvAccountNameContent'"), R.id.tvAccountNameContent, "field 'tvAccountNameContent'");
        target.tvRegisterAddress = finder.castView(finder.findRequiredView(source, R.id.tvRegisterAddress, "field 'tvRegisterAddress'"), R.id.tvRegisterAddress, "field 'tvRegisterAddress'");
        target.tvRegisterAddressContent = finder.castView(finder.findRequiredView(source, R.id.tvRegisterAddressContent, "field 'tvRegisterAddressContent'"), R.id.tvRegisterAddressContent, "field 'tvRegisterAddressContent'");
        target.tvTaxNumber = finder.castView(finder.findRequiredView(source, R.id.tvTaxNumber, "field 'tvTaxNumber'"), R.id.tvTaxNumber, "field 'tvTaxNumber'");
        target.tvTaxNumberContent = finder.castView(finder.findRequiredView(source, R.id.tvTaxNumberContent, "field 'tvTaxNumberContent'"), R.id.tvTaxNumberContent, "field 'tvTaxNumberContent'");
        target.tvBankName = finder.castView(finder.findRequiredView(source, R.id.tvBankName, "field 'tvBankName'"), R.id.tvBankName, "field 'tvBankName'");
        target.tvBankNameContent = finder.castView(finder.findRequiredView(source, R.id.tvBankNameContent, "field 'tvBankNameContent'"), R.id.tvBankNameContent, "field 'tvBankNameContent'");
        target.tvAccountNumber = finder.castView(finder.findRequiredView(source, R.id.tvAccountNumber, "field 'tvAccountNumber'"), R.id.tvAccountNumber, "field 'tvAccountNumber'");
        target.tvAccountNumberContent = finder.castView(finder.findRequiredView(source, R.id.tvAccountNumberContent, "field 'tvAccountNumberContent'"), R.id.tvAccountNumberContent, "field 'tvAccountNumberContent'");
        target.llCh = finder.castView(finder.findRequiredView(source, R.id.llCh, "field 'llCh'"), R.id.llCh, "field 'llCh'");
        // tvBankEn1 to tvBankEn9 inside llEn receive the English-mode bank fields in order, from
        // payment currency to bank code.
        target.tvBankEn1 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn1, "field 'tvBankEn1'"), R.id.tvBankEn1, "field 'tvBankEn1'");
        target.tvBankEn2 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn2, "field 'tvBankEn2'"), R.id.tvBankEn2, "field 'tvBankEn2'");
        target.tvBankEn3 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn3, "field 'tvBankEn3'"), R.id.tvBankEn3, "field 'tvBankEn3'");
        target.tvBankEn4 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn4, "field 'tvBankEn4'"), R.id.tvBankEn4, "field 'tvBankEn4'");
        target.tvBankEn5 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn5, "field 'tvBankEn5'"), R.id.tvBankEn5, "field 'tvBankEn5'");
        target.tvBankEn6 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn6, "field 'tvBankEn6'"), R.id.tvBankEn6, "field 'tvBankEn6'");
        target.tvBankEn7 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn7, "field 'tvBankEn7'"), R.id.tvBankEn7, "field 'tvBankEn7'");
        target.tvBankEn8 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn8, "field 'tvBankEn8'"), R.id.tvBankEn8, "field 'tvBankEn8'");
        target.tvBankEn9 = finder.castView(finder.findRequiredView(source, R.id.tvBankEn9, "field 'tvBankEn9'"), R.id.tvBankEn9, "field 'tvBankEn9'");
        target.llEn = finder.castView(finder.findRequiredView(source, R.id.llEn, "field 'llEn'"), R.id.llEn, "field 'llEn'");
        // These three rows are filled from the bank response in both language modes.
        target.tvBankKaihu = finder.castView(finder.findRequiredView(source, R.id.tvBankKaihu, "field 'tvBankKaihu'"), R.id.tvBankKaihu, "field 'tvBankKaihu'");
        target.tvBankNo = finder.castView(finder.findRequiredView(source, R.id.tvBankNo, "field 'tvBankNo'"), R.id.tvBankNo, "field 'tvBankNo'");
        target.tvBankPeople = finder.castView(finder.findRequiredView(source, R.id.tvBankPeople, "field 'tvBankPeople'"), R.id.tvBankPeople, "field 'tvBankPeople'");
        // llOffline is the block shown for offline payment. Its tap reaches onClick like the
        // others, but that switch has cases only for llDeposit and llFullPayment, so this id
        // changes no state there.
        view = finder.findRequiredView(source, R.id.llOffline, "field 'llOffline' and method 'onClick'");
        target.llOffline = finder.castView(view, R.id.llOffline, "field 'llOffline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llPayWaySelect is shown only for states 1 and 2. Its tap also reaches onClick without a
        // matching case.
        view = finder.findRequiredView(source, R.id.llPayWaySelect, "field 'llPayWaySelect' and method 'onClick'");
        target.llPayWaySelect = finder.castView(view, R.id.llPayWaySelect, "field 'llPayWaySelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Summary line whose label and amount switch between deposit and full payment in
        // doTotalComputer.
        target.tvFullOrDis = finder.castView(finder.findRequiredView(source, R.id.tvFullOrDis, "field 'tvFullOrDis'"), R.id.tvFullOrDis, "field 'tvFullOrDis'");
        target.tvPriceFullOrDis = finder.castView(finder.findRequiredView(source, R.id.tvPriceFullOrDis, "field 'tvPriceFullOrDis'"), R.id.tvPriceFullOrDis, "field 'tvPriceFullOrDis'");
        target.tvNeedPayPrice2 = finder.castView(finder.findRequiredView(source, R.id.tvNeedPayPrice2, "field 'tvNeedPayPrice2'"), R.id.tvNeedPayPrice2, "field 'tvNeedPayPrice2'");
        target.tvPriceQiankuan = finder.castView(finder.findRequiredView(source, R.id.tvPriceQiankuan, "field 'tvPriceQiankuan'"), R.id.tvPriceQiankuan, "field 'tvPriceQiankuan'");
        target.tvPayWay = finder.castView(finder.findRequiredView(source, R.id.tvPayWay, "field 'tvPayWay'"), R.id.tvPayWay, "field 'tvPayWay'");
        target.tvPayWayOnline = finder.castView(finder.findRequiredView(source, R.id.tvPayWayOnline, "field 'tvPayWayOnline'"), R.id.tvPayWayOnline, "field 'tvPayWayOnline'");
        target.llPaySucesss = finder.castView(finder.findRequiredView(source, R.id.llPaySucesss, "field 'llPaySucesss'"), R.id.llPaySucesss, "field 'llPaySucesss'");
        // llKefu gets a plain click listener in OrderDetailAct, not a debounced one from this
        // binder.
        target.llKefu = finder.castView(finder.findRequiredView(source, R.id.llKefu, "field 'llKefu'"), R.id.llKefu, "field 'llKefu'");
        // Action buttons. tvCancel, tvTui, tvAddressChange and tvSubmit get their click handlers
        // in OrderDetailAct after each load, and tvSubmit's text, style and handler depend on the
        // order state.
        target.tvTui = finder.castView(finder.findRequiredView(source, R.id.tvTui, "field 'tvTui'"), R.id.tvTui, "field 'tvTui'");
        target.tvCancel = finder.castView(finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
        target.tvAddressChange = finder.castView(finder.findRequiredView(source, R.id.tvAddressChange, "field 'tvAddressChange'"), R.id.tvAddressChange, "field 'tvAddressChange'");
        target.tvSubmit = finder.castView(finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'"), R.id.tvSubmit, "field 'tvSubmit'");
        target.llOption = finder.castView(finder.findRequiredView(source, R.id.llOption, "field 'llOption'"), R.id.llOption, "field 'llOption'");
    }

    /**
     * Clears every field that bind set, so the activity keeps no view references after unbinding.
     * The click listeners stay on the views themselves, which this method does not touch.
     */
    @Override
    public void unbind(T act) {
        act.znzToolBar = null;
        act.lineNav = null;
        act.znzRemind = null;
        act.llNetworkStatus = null;
        act.llTuiShenhe = null;
        act.llTuiSuccess = null;
        act.llTuiFail = null;
        act.tvName = null;
        act.tvPhone = null;
        act.tvAddress = null;
        act.llAddress = null;
        act.rvRecycler = null;
        act.tvPrice = null;
        act.tvScoreMoney = null;
        act.llScoreSelect = null;
        act.tvScore = null;
        act.llScore = null;
        act.rvFeeOther = null;
        act.tvZhekou = null;
        act.tvPriceTotal = null;
        act.tvNo = null;
        act.tvTime = null;
        act.tvTimePay = null;
        act.llTimePay = null;
        act.tvWuliuCompany = null;
        act.tvWuliuNo = null;
        act.tvCopy = null;
        act.llWuliu = null;
        act.tvChoosePayType = null;
        act.ivDeposit = null;
        act.tvDeposit = null;
        act.tvDepositPrice = null;
        act.llDeposit = null;
        act.ivFullPayment = null;
        act.tvFullPayment = null;
        act.tvFullPaymentPrice = null;
        act.llFullPayment = null;
        act.tvNeedPayPrice = null;
        act.tvPriceQiankuan2 = null;
        act.rbOnline = null;
        act.rbOffline = null;
        act.rgPayWay = null;
        act.rbWexin = null;
        act.rbAli = null;
        act.rbPaypal = null;
        act.rbGroup = null;
        act.tvAccountName = null;
        act.tvAccountNameContent = null;
        act.tvRegisterAddress = null;
        act.tvRegisterAddressContent = null;
        act.tvTaxNumber = null;
        act.tvTaxNumberContent = null;
        act.tvBankName = null;
        act.tvBankNameContent = null;
        act.tvAccountNumber = null;
        act.tvAccountNumberContent = null;
        act.llCh = null;
        act.tvBankEn1 = null;
        act.tvBankEn2 = null;
        act.tvBankEn3 = null;
        act.tvBankEn4 = null;
        act.tvBankEn5 = null;
        act.tvBankEn6 = null;
        act.tvBankEn7 = null;
        act.tvBankEn8 = null;
        act.tvBankEn9 = null;
        act.llEn = null;
        act.tvBankKaihu = null;
        act.tvBankNo = null;
        act.tvBankPeople = null;
        act.llOffline = null;
        act.llPayWaySelect = null;
        act.tvFullOrDis = null;
        act.tvPriceFullOrDis = null;
        act.tvNeedPayPrice2 = null;
        act.tvPriceQiankuan = null;
        act.tvPayWay = null;
        act.tvPayWayOnline = null;
        act.llPaySucesss = null;
        act.llKefu = null;
        act.tvTui = null;
        act.tvCancel = null;
        act.tvAddressChange = null;
        act.tvSubmit = null;
        act.llOption = null;
    }
}
