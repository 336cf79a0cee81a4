/*
 * Looks up the required view with id tvValue in the given source and stores it in the activity's
 * tvValue field; unbind clears that field so the activity no longer holds the view.
 */
package com.cyreto.compass.icecream.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class ProtocolCommonAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.common.ProtocolCommonAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
  }

  @Override
  public void unbind(T target) {
    target.tvValue = null;
  }
}
