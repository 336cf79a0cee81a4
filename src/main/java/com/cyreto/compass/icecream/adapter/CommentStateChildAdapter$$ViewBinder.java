/*
 * Wires the four view fields of a CommentStateChildAdapter to views found by id in source, casting
 * each to its field type. unbind nulls the same four fields, after which the adapter's convert
 * would dereference null until bind runs again. A missing id or a mismatched view type fails
 * inside bind with the field name in the message.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CommentStateChildAdapter$$ViewBinder<T extends CommentStateChildAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
