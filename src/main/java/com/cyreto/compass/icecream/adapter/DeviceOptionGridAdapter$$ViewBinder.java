/*
 * Binds the single llContainer view of a DeviceOptionGridAdapter row to the adapter's field,
 * failing when the id is missing or the view is not a LinearLayout. unbind sets that field back to
 * null.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class DeviceOptionGridAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.DeviceOptionGridAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    target.llContainer = null;
  }
}
