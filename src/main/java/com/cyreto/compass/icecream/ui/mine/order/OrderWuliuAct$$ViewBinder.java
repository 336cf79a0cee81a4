/*
 * Binds the delivery-information activity's views into its fields and wires the copy button's
 * click. `bind` looks up each view by id, casts it to the field's type and assigns it. `unbind`
 * clears those same fields again.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * The type bound lets one binder serve `OrderWuliuAct` or any subclass, writing straight into its
 * package-visible fields.
 */
public class OrderWuliuAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.mine.order.OrderWuliuAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` throws when the id is not in the layout, using the quoted description in
    // the error, so the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    // `castView` casts to the field's declared type; a widget of the wrong class fails here with
    // the same description.
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // `lineNav` is a plain `View`, so no cast is needed.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tvCopy, "field 'tvCopy'");
    // `DebouncingOnClickListener` drops taps that arrive before the previous one has been handled,
    // so rapid taps call `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is dropped because the target's `onClick` takes no parameters.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lineDown, "field 'lineDown'");
    target.lineDown = view;
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.llDetail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.llDetail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.llNo, "field 'llNo'");
    target.llNo = finder.castView(view, R.id.llNo, "field 'llNo'");
    view = finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'");
    target.shContainer = finder.castView(view, R.id.shContainer, "field 'shContainer'");
  }

  /**
   * Nulls the same twelve fields that `bind` set; the listener stays attached to the `tvCopy` view
   * itself.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvState = null;
    target.tvCopy = null;
    target.lineDown = null;
    target.tvAddress = null;
    target.rvRecycler = null;
    target.llDetail = null;
    target.llNo = null;
    target.shContainer = null;
  }
}
