/*
 * Looks up each of the six views a goods grid cell needs by resource id in the source and stores
 * them on the adapter's fields, and unbind clears the same six fields. Each lookup is required, so
 * a layout that lacks one of the ids or gives it another view type makes bind fail with a message
 * naming that field.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class GoodsGridAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.GoodsGridAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for every lookup, and each cast reads the view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.flContainer, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tvNo, "field 'tvNo'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.flContainer = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llContainer = null;
    target.tvNo = null;
  }
}
