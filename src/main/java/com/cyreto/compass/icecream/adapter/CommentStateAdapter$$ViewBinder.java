/*
 * Connects the twelve view fields of a CommentStateAdapter to views found by id in a source, and
 * later releases them. bind looks up each id, casts the view to the field's declared type and
 * stores it on the target. unbind sets the same twelve fields back to null. bind must therefore
 * run before the adapter's convert reads those fields, or convert dereferences null.
 */
package com.cyreto.compass.icecream.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class CommentStateAdapter$$ViewBinder<T extends CommentStateAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first looks up the view by id, failing with an error that names the field
    // when the id is absent from source. It then casts the view to the field's type, and a view of
    // the wrong type also fails with that field name in the message.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'");
    target.tvCountComment = finder.castView(view, R.id.tvCountComment, "field 'tvCountComment'");
    view = finder.findRequiredView(source, R.id.llComment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.llComment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.ivZan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.tvCountZan, "field 'tvCountZan'");
    target.tvCountZan = finder.castView(view, R.id.tvCountZan, "field 'tvCountZan'");
    view = finder.findRequiredView(source, R.id.llZan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.llZan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.llCommentChild, "field 'llCommentChild'");
    target.llCommentChild = finder.castView(view, R.id.llCommentChild, "field 'llCommentChild'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the adapter's references to the views, so the target has to be
    // bound again before its convert runs.
    target.ivImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCountComment = null;
    target.llComment = null;
    target.ivZan = null;
    target.tvCountZan = null;
    target.llZan = null;
    target.tvContent = null;
    target.rvRecycler = null;
    target.tvAll = null;
    target.llCommentChild = null;
  }
}
