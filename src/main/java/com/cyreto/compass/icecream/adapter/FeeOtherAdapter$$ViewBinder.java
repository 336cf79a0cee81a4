/*
 * Binds the name and price TextViews of a FeeOtherAdapter row to the adapter's fields, failing if
 * either id is missing from the layout or is not a TextView. unbind sets both fields back to null.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class FeeOtherAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.FeeOtherAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPrice = null;
  }
}
