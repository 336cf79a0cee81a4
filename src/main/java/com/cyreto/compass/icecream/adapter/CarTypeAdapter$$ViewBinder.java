/*
 * Binds the single name text view of a car type row into a CarTypeAdapter, clearing it again on
 * unbind.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class CarTypeAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.CarTypeAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails the bind when the tvName view is missing or not a TextView.
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
