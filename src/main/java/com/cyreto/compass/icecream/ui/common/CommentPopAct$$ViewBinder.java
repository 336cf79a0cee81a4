/*
 * Binds CommentPopAct's comment box and send button when the activity is bound, and clears both
 * fields on unbind.
 */
package com.cyreto.compass.icecream.ui.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * Binds the comment box and its send button; a tap on tvSend goes to target.onClick.
 */
public class CommentPopAct$$ViewBinder<T extends CommentPopAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the layout lacks the id, so after bind the activity can
    // rely on both fields being set.
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.tvSend, "field 'tvSend'");
    // The debouncing listener ignores a tap that comes right after one it has just handled, so a
    // quick double tap sends the comment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind both fields are null, so onClick must not reach them past this point.
    target.etContent = null;
    target.tvSend = null;
  }
}
