/*
 * Finds the three views of a home goods section row by id in the source and puts them on
 * GoodsHomeAdapter's fields, and unbind sets them back to null. Every lookup is required, so a
 * missing id or a view of another type stops binding with an error naming the field.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class GoodsHomeAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.GoodsHomeAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llMore, "field 'llMore'");
    target.llMore = finder.castView(view, R.id.llMore, "field 'llMore'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.llMore = null;
    target.rvRecycler = null;
    target.tvName = null;
  }
}
