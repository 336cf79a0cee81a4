/*
 * Finds the required view with id zbarview in the source and casts it into the activity's zbarview
 * field; unbind sets that field back to null.
 */
package com.cyreto.compass.icecream.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class ScanAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.common.ScanAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zbarview, "field 'zbarview'");
    target.zbarview = finder.castView(view, R.id.zbarview, "field 'zbarview'");
  }

  @Override
  public void unbind(T target) {
    target.zbarview = null;
  }
}
