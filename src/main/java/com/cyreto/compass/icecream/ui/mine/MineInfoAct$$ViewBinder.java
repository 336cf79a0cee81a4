/*
 * Connects MineInfoAct's view fields to the views in its layout and clears them again. bind looks
 * up each view by id in source, casts it to the field's type and stores it on the target. The
 * header row also gets a click listener that forwards to target.onClick. unbind sets the same
 * seven fields to null, so it must run after bind, and the target must not touch these views once
 * it has run.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

public class MineInfoAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.mine.MineInfoAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every one of
    // these views must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is stored without a cast.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
    target.ivHeader = (HttpImageView) finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.llHeader, "field 'llHeader' and method 'onClick'");
    target.llHeader = (LinearLayout) finder.castView(view, R.id.llHeader, "field 'llHeader'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap on the header opens the photo picker only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.commonRowGroup, "field 'commonRowGroup'");
    target.commonRowGroup = (ZnzRowGroupView) finder.castView(view, R.id.commonRowGroup, "field 'commonRowGroup'");
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivHeader = null;
    target.llHeader = null;
    target.commonRowGroup = null;
  }
}
