/*
 * Binds the six views the web content activity uses, looking each one up by its id in the source
 * and casting it to the field's type. lineNav is kept as a plain View, so it is assigned without a
 * cast. unbind nulls the same six fields so the activity stops referencing them.
 */
package com.cyreto.compass.icecream.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class WebContentViewAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.common.WebContentViewAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
    target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
    // Every lookup is required, so a layout lacking any of these ids fails here instead of leaving
    // a null field.
    target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.wvHtml = null;
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvTitle = null;
  }
}
