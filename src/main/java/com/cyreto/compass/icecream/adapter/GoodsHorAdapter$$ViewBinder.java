/*
 * Fills GoodsHorAdapter's five view fields for a horizontal goods row by looking each id up in the
 * source and casting it to the field's type, and unbind clears all five. A missing id or a wrong
 * view type throws during bind with the quoted field name in the message. Renaming a view id in
 * the layout means changing both the lookup and the description here.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class GoodsHorAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.GoodsHorAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
    target.shContainer = finder.castView(view, R.id.shContainer, "field 'shContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llContainer = null;
    target.shContainer = null;
  }
}
