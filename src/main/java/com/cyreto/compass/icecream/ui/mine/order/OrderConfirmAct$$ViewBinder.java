/*
 * Connects the views of the order confirmation layout to the fields of an OrderConfirmAct and
 * later releases them, through Butter Knife's ViewBinder interface. bind looks up each view by
 * resource id in source, casts it to the field's declared type and stores it on the target. Five
 * of the views also get a debouncing click listener that forwards to the target's single
 * onClick(View), which tells them apart by id. unbind sets every field that bind assigned back to
 * null. bind needs the layout already inflated, because every lookup is required.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * The type bound lets this binder serve OrderConfirmAct or any subclass. It writes the target's
 * fields directly from another class, so those fields cannot be private.
 */
public class OrderConfirmAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.mine.order.OrderConfirmAct> implements ButterKnife.ViewBinder<T> {
  /**
   * target is the object to fill and source is where views are searched; the Finder decides how
   * source is searched. Each findRequiredView throws when the id is absent and puts the quoted
   * description in the message. The first missing view therefore stops binding, and every field
   * after it stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks that the found view really has the field's class. If the layout declares a
    // different class, it reports an error naming this field instead of failing later at some
    // unrelated use.
    target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is declared as a plain View, so the found view is stored without any castView check.
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
    target.llAddressYes = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAddressYes, "field 'llAddressYes'"), R.id.llAddressYes, "field 'llAddressYes'");
    target.llAddressNo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAddressNo, "field 'llAddressNo'"), R.id.llAddressNo, "field 'llAddressNo'");
    // One local is reused for each view that also gets a listener, so the listener lands on the
    // same instance that is stored in the field.
    View view;
    // The description names both the field and onClick because this single lookup serves both
    // bindings.
    view = (View) finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
    target.llAddress = (LinearLayout) finder.castView(view, R.id.llAddress, "field 'llAddress'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run a posted re-enable step, then calls doClick. OrderConfirmAct.onClick adds its own
    // fast-click and in-flight checks on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in bind's signature so this anonymous class can capture it. The
        // clicked view is passed on unchanged so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Both RecyclerViews are bound bare; the activity sets their layout managers and adapters
    // itself.
    target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
    target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    target.tvPriceTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'"), R.id.tvPriceTotal, "field 'tvPriceTotal'");
    target.rbWexin = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbWexin, "field 'rbWexin'"), R.id.rbWexin, "field 'rbWexin'");
    target.rbAli = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbAli, "field 'rbAli'"), R.id.rbAli, "field 'rbAli'");
    target.rbPaypal = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbPaypal, "field 'rbPaypal'"), R.id.rbPaypal, "field 'rbPaypal'");
    target.rbGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rbGroup, "field 'rbGroup'"), R.id.rbGroup, "field 'rbGroup'");
    // tvSubmit starts order creation in the activity. It shares the one onClick entry point with
    // the other four clickable views.
    view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'"), R.id.tvScore, "field 'tvScore'");
    target.tvPriceSocre = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceSocre, "field 'tvPriceSocre'"), R.id.tvPriceSocre, "field 'tvPriceSocre'");
    // ivScoreSelect is both the click target and the icon that onClick swaps, so the field and the
    // listener must refer to the same view.
    view = (View) finder.findRequiredView(source, R.id.ivScoreSelect, "field 'ivScoreSelect' and method 'onClick'");
    target.ivScoreSelect = (ImageView) finder.castView(view, R.id.ivScoreSelect, "field 'ivScoreSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All of these lookups are required even though the activity shows or hides many of these
    // views at runtime. A layout variant that leaves one out makes bind throw.
    target.tvPriceJian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceJian, "field 'tvPriceJian'"), R.id.tvPriceJian, "field 'tvPriceJian'");
    target.rbOnline = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbOnline, "field 'rbOnline'"), R.id.rbOnline, "field 'rbOnline'");
    target.rbOffline = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbOffline, "field 'rbOffline'"), R.id.rbOffline, "field 'rbOffline'");
    target.rgPayWay = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rgPayWay, "field 'rgPayWay'"), R.id.rgPayWay, "field 'rgPayWay'");
    target.tvAccountName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAccountName, "field 'tvAccountName'"), R.id.tvAccountName, "field 'tvAccountName'");
    target.tvAccountNameContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAccountNameContent, "field 'tvAccountNameContent'"), R.id.tvAccountNameContent, "field 'tvAccountNameContent'");
    target.tvRegisterAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRegisterAddress, "field 'tvRegisterAddress'"), R.id.tvRegisterAddress, "field 'tvRegisterAddress'");
    target.tvRegisterAddressContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRegisterAddressContent, "field 'tvRegisterAddressContent'"), R.id.tvRegisterAddressContent, "field 'tvRegisterAddressContent'");
    target.tvTaxNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTaxNumber, "field 'tvTaxNumber'"), R.id.tvTaxNumber, "field 'tvTaxNumber'");
    target.tvTaxNumberContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTaxNumberContent, "field 'tvTaxNumberContent'"), R.id.tvTaxNumberContent, "field 'tvTaxNumberContent'");
    target.tvBankName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankName, "field 'tvBankName'"), R.id.tvBankName, "field 'tvBankName'");
    target.tvBankNameContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankNameContent, "field 'tvBankNameContent'"), R.id.tvBankNameContent, "field 'tvBankNameContent'");
    target.tvAccountNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAccountNumber, "field 'tvAccountNumber'"), R.id.tvAccountNumber, "field 'tvAccountNumber'");
    target.tvAccountNumberContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAccountNumberContent, "field 'tvAccountNumberContent'"), R.id.tvAccountNumberContent, "field 'tvAccountNumberContent'");
    target.tvChoosePayType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvChoosePayType, "field 'tvChoosePayType'"), R.id.tvChoosePayType, "field 'tvChoosePayType'");
    target.ivDeposit = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDeposit, "field 'ivDeposit'"), R.id.ivDeposit, "field 'ivDeposit'");
    target.tvDeposit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDeposit, "field 'tvDeposit'"), R.id.tvDeposit, "field 'tvDeposit'");
    target.tvDepositPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDepositPrice, "field 'tvDepositPrice'"), R.id.tvDepositPrice, "field 'tvDepositPrice'");
    target.ivFullPayment = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivFullPayment, "field 'ivFullPayment'"), R.id.ivFullPayment, "field 'ivFullPayment'");
    target.tvFullPayment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFullPayment, "field 'tvFullPayment'"), R.id.tvFullPayment, "field 'tvFullPayment'");
    target.tvFullPaymentPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFullPaymentPrice, "field 'tvFullPaymentPrice'"), R.id.tvFullPaymentPrice, "field 'tvFullPaymentPrice'");
    target.tvNeedPayPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNeedPayPrice, "field 'tvNeedPayPrice'"), R.id.tvNeedPayPrice, "field 'tvNeedPayPrice'");
    target.tvPriceQiankuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceQiankuan, "field 'tvPriceQiankuan'"), R.id.tvPriceQiankuan, "field 'tvPriceQiankuan'");
    target.llOffline = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llOffline, "field 'llOffline'"), R.id.llOffline, "field 'llOffline'");
    // llDeposit and llFullPayment are the two clickable rows that choose the payment mode. Their
    // icons, ivDeposit and ivFullPayment, were bound above and are swapped by onClick.
    view = (View) finder.findRequiredView(source, R.id.llDeposit, "field 'llDeposit' and method 'onClick'");
    target.llDeposit = (LinearLayout) finder.castView(view, R.id.llDeposit, "field 'llDeposit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llFullPayment, "field 'llFullPayment' and method 'onClick'");
    target.llFullPayment = (LinearLayout) finder.castView(view, R.id.llFullPayment, "field 'llFullPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvFeeOther only gets an adapter in the activity when the account reply arrives, so it is
    // empty until then.
    target.rvFeeOther = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvFeeOther, "field 'rvFeeOther'"), R.id.rvFeeOther, "field 'rvFeeOther'");
    target.tvBankKaihu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankKaihu, "field 'tvBankKaihu'"), R.id.tvBankKaihu, "field 'tvBankKaihu'");
    target.tvBankNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankNo, "field 'tvBankNo'"), R.id.tvBankNo, "field 'tvBankNo'");
    target.tvBankPeople = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankPeople, "field 'tvBankPeople'"), R.id.tvBankPeople, "field 'tvBankPeople'");
    // llCh and llEn must both exist, although the activity shows only one of them depending on the
    // language.
    target.llCh = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCh, "field 'llCh'"), R.id.llCh, "field 'llCh'");
    target.tvBankEn1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn1, "field 'tvBankEn1'"), R.id.tvBankEn1, "field 'tvBankEn1'");
    target.tvBankEn2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn2, "field 'tvBankEn2'"), R.id.tvBankEn2, "field 'tvBankEn2'");
    target.tvBankEn3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn3, "field 'tvBankEn3'"), R.id.tvBankEn3, "field 'tvBankEn3'");
    target.tvBankEn4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn4, "field 'tvBankEn4'"), R.id.tvBankEn4, "field 'tvBankEn4'");
    target.tvBankEn5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn5, "field 'tvBankEn5'"), R.id.tvBankEn5, "field 'tvBankEn5'");
    target.tvBankEn6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn6, "field 'tvBankEn6'"), R.id.tvBankEn6, "field 'tvBankEn6'");
    target.tvBankEn7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn7, "field 'tvBankEn7'"), R.id.tvBankEn7, "field 'tvBankEn7'");
    target.tvBankEn8 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn8, "field 'tvBankEn8'"), R.id.tvBankEn8, "field 'tvBankEn8'");
    target.tvBankEn9 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankEn9, "field 'tvBankEn9'"), R.id.tvBankEn9, "field 'tvBankEn9'");
    // llEn is the last required lookup. Once it succeeds, every field that unbind clears has been
    // assigned.
    target.llEn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llEn, "field 'llEn'"), R.id.llEn, "field 'llEn'");
  }

  /**
   * Drops the view references so the target no longer holds them. The click listeners set in bind
   * are not removed here and stay on the views.
   */
  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order that bind assigned them. Any field added to bind needs a
    // matching line here.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddressYes = null;
    target.llAddressNo = null;
    target.llAddress = null;
    target.rvRecycler = null;
    target.tvPrice = null;
    target.tvPriceTotal = null;
    target.rbWexin = null;
    target.rbAli = null;
    target.rbPaypal = null;
    target.rbGroup = null;
    target.tvSubmit = null;
    target.tvScore = null;
    target.tvPriceSocre = null;
    target.ivScoreSelect = null;
    target.tvPriceJian = null;
    target.rbOnline = null;
    target.rbOffline = null;
    target.rgPayWay = null;
    target.tvAccountName = null;
    target.tvAccountNameContent = null;
    target.tvRegisterAddress = null;
    target.tvRegisterAddressContent = null;
    target.tvTaxNumber = null;
    target.tvTaxNumberContent = null;
    target.tvBankName = null;
    target.tvBankNameContent = null;
    target.tvAccountNumber = null;
    target.tvAccountNumberContent = null;
    target.tvChoosePayType = null;
    target.ivDeposit = null;
    target.tvDeposit = null;
    target.tvDepositPrice = null;
    target.ivFullPayment = null;
    target.tvFullPayment = null;
    target.tvFullPaymentPrice = null;
    target.tvNeedPayPrice = null;
    target.tvPriceQiankuan = null;
    target.llOffline = null;
    target.llDeposit = null;
    target.llFullPayment = null;
    target.rvFeeOther = null;
    target.tvBankKaihu = null;
    target.tvBankNo = null;
    target.tvBankPeople = null;
    target.llCh = null;
    target.tvBankEn1 = null;
    target.tvBankEn2 = null;
    target.tvBankEn3 = null;
    target.tvBankEn4 = null;
    target.tvBankEn5 = null;
    target.tvBankEn6 = null;
    target.tvBankEn7 = null;
    target.tvBankEn8 = null;
    target.tvBankEn9 = null;
    // After this line, all view fields of the target are null until bind runs again.
    target.llEn = null;
  }
}
