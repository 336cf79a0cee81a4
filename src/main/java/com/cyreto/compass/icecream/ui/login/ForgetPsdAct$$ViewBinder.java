/*
 * Connects ForgetPsdAct's nine view fields to the views in its layout and sends clicks on the code
 * button and the submit button to the activity's onClick. Each view is looked up by resource id as
 * a required view and cast to its field's type; lineNav is kept as a plain View. Both click
 * listeners forward to the same onClick method, which tells the two buttons apart by view id.
 * unbind clears all nine fields, but it does not remove the click listeners set on the views.
 */
package com.cyreto.compass.icecream.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class ForgetPsdAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.login.ForgetPsdAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = (View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = (EditTextWithDel) finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = (EditTextWithDel) finder.castView(view, R.id.etCode, "field 'etCode'");
    // The description names both the field and the method, so an error about a missing view says
    // the click handler depended on it too.
    view = (View) finder.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClick'");
    target.tvCode = (TextView) finder.castView(view, R.id.tvCode, "field 'tvCode'");
    // DebouncingOnClickListener ignores a click that comes straight after another, so a quick
    // double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.etPsd, "field 'etPsd'");
    target.etPsd = (EditTextWithDel) finder.castView(view, R.id.etPsd, "field 'etPsd'");
    view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // The same debouncing applies to submit, which keeps a quick double tap from sending the reset
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // No cast is needed because the field is declared as View.
    target.lineNav = view;
  }

  @Override
  public void unbind(T target) {
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPsd = null;
    target.tvSubmit = null;
    target.znzToolBar = null;
    target.lineNav = null;
  }
}
