/*
 * Connects FeedbackAct's view fields to the views with matching ids in the layout, and clears them
 * again on unbind. Every lookup is required, so binding fails, naming the field, if the layout
 * lacks any of the five ids.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class FeedbackAct$$ViewBinder<T extends FeedbackAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type and fails with the quoted
    // field name if the view is of another type.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is assigned without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
    target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
  }

  @Override public void unbind(T target) {
    // Nulling every field drops the activity's references to its views, so none of them may be
    // used after unbind.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.wvHtml = null;
  }
}
