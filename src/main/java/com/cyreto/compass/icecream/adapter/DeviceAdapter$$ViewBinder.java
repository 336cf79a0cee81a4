/*
 * Connects the five views of a DeviceAdapter row (an HttpImageView, two TextViews and two
 * LinearLayouts) to the adapter's fields, and unbind sets the same five fields to null. Each
 * lookup fails with the quoted field name when the id is missing from the row layout or the view
 * has a different type.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class DeviceAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.DeviceAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.llName, "field 'llName'");
    target.llName = finder.castView(view, R.id.llName, "field 'llName'");
    view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tvNo, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.llName = null;
    target.tvNo = null;
    target.llContainer = null;
  }
}
