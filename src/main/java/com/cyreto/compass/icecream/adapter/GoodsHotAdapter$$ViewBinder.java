/*
 * Looks up the container, image and name views of a hot goods row by id in the source and assigns
 * them to GoodsHotAdapter's fields, and unbind nulls the three fields. A required lookup that
 * finds nothing, or finds a view of the wrong type, stops binding with an error that names the
 * field.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class GoodsHotAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.GoodsHotAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.flContainer, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.flContainer = null;
    target.ivImage = null;
    target.tvName = null;
  }
}
