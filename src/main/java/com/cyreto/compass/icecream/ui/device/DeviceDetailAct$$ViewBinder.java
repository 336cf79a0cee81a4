/*
 * Wires a DeviceDetailAct to its inflated views. bind looks up each view by id through the finder,
 * casts it to the field's type and stores it on the target. It then gives llLeft and llRight
 * debounced click listeners that both forward to the target's onClick(View). unbind clears the
 * same seven fields, so the target stops holding views after teardown. The string passed with each
 * lookup names the field, and for clickable views the handler too, for use in the error when a
 * required view is absent.
 */
package com.cyreto.compass.icecream.ui.device;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class DeviceDetailAct$$ViewBinder<T extends DeviceDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.znzToolBar = finder.castView(finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView(finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView(finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
    View view;
    view = finder.findRequiredView(source, R.id.llLeft, "field 'llLeft' and method 'onClick'");
    target.llLeft = finder.castView(view, R.id.llLeft, "field 'llLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llRight, "field 'llRight' and method 'onClick'");
    target.llRight = finder.castView(view, R.id.llRight, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvRecycler = null;
    target.llLeft = null;
    target.llRight = null;
  }
}
