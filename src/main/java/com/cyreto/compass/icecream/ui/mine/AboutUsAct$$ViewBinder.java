/*
 * Binds the about screen's views into an AboutUsAct and routes clicks on the two agreement links
 * to its onClick. bind finds each view by id and casts it to the field's type. For tvYinsi and
 * tvXiyi it also attaches a DebouncingOnClickListener that forwards the clicked view. lineNav is
 * stored as a plain View, so it needs no cast. unbind clears all nine fields again.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

public class AboutUsAct$$ViewBinder<T extends AboutUsAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.tvVer = finder.castView((View) finder.findRequiredView(source, R.id.tvVer, "field 'tvVer'"), R.id.tvVer, "field 'tvVer'");
    // One local holds each lookup that needs both a field and a listener. The result is cast for
    // the field and then given the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvYinsi, "field 'tvYinsi' and method 'onClick'");
    target.tvYinsi = finder.castView(view, R.id.tvYinsi, "field 'tvYinsi'");
    // The listener swallows rapid repeat clicks and passes the view on, so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLogo = finder.castView((View) finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'"), R.id.ivLogo, "field 'ivLogo'");
    view = (View) finder.findRequiredView(source, R.id.tvXiyi, "field 'tvXiyi' and method 'onClick'");
    target.tvXiyi = finder.castView(view, R.id.tvXiyi, "field 'tvXiyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wvHtml = finder.castView((View) finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same nine fields bind sets. The listeners stay attached to the views themselves.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvVer = null;
    target.tvYinsi = null;
    target.ivLogo = null;
    target.tvXiyi = null;
    target.wvHtml = null;
  }
}
