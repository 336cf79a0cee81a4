/*
 * Wires the six views of a NewsHotAdapter row to the adapter's fields through ButterKnife. bind
 * looks each one up by id and casts it, and unbind clears the same fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class NewsHotAdapter$$ViewBinder<T extends NewsHotAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes the finder fail, naming
   * the quoted field in its report. castView then checks the found view against the field's type,
   * so an ivImage that is not an HttpImageView also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvView, "field 'tvView'");
    target.tvView = (TextView) finder.castView(view, R.id.tvView, "field 'tvView'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    target.flContainer = (FrameLayout) finder.castView(view, R.id.flContainer, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = (LinearLayout) finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  /**
   * Sets every field that bind filled back to null so the target stops holding those views.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvView = null;
    target.tvTime = null;
    target.flContainer = null;
    target.llContainer = null;
  }
}
