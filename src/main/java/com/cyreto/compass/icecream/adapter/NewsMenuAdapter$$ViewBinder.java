/*
 * Wires the tile container, image and name views of a NewsMenuAdapter row to its fields through
 * ButterKnife. A missing id or a wrong view type fails the bind, and unbind clears all three
 * fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class NewsMenuAdapter$$ViewBinder<T extends NewsMenuAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
    target.flContainer = (FrameLayout) finder.castView(view, R.id.flContainer, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  /**
   * Releases the three view references so the adapter no longer keeps them.
   */
  @Override public void unbind(T target) {
    target.flContainer = null;
    target.ivImage = null;
    target.tvName = null;
  }
}
