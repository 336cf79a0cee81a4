/*
 * Binds the name and price text views of a car price row into a CarPriceAdapter, and unbind clears
 * both fields again.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class CarPriceAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.CarPriceAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing view id or a view that is not a TextView makes bind fail for the quoted field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPrice = null;
  }
}
