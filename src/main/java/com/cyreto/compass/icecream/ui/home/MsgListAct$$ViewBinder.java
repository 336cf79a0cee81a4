/*
 * Copies two views from the inflated layout into the fields of a MsgListAct. bind finds each id
 * with findRequiredView, casts the view to the field's type and assigns it. unbind sets both
 * fields back to null. The quoted text names the field in the Finder's error when an id is missing
 * or the view has the wrong type.
 */
package com.cyreto.compass.icecream.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class MsgListAct$$ViewBinder<T extends MsgListAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    target.rvCommonRefresh = (RecyclerView) finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Once the fields are cleared, the activity no longer keeps these views after unbinding.
    target.rvCommonRefresh = null;
    target.mSwipeRefreshLayout = null;
  }
}
