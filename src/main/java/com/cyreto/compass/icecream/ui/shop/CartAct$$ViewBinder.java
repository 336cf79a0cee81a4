/*
 * Connects CartAct's view fields to its inflated layout and wires its two clickable views. bind
 * looks up each required view by id in source, casts it to the field's declared type and stores it
 * on target. llAll and tvSubmit also get click listeners that forward to target.onViewClicked,
 * which branches on the view id. unbind sets every field that bind assigned back to null, so bind
 * must run before the activity touches these fields.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class CartAct$$ViewBinder<T extends CartAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // and castView reports the same description when the view is not of the field's type.
    target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.rvRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
    target.llNo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNo, "field 'llNo'"), R.id.llNo, "field 'llNo'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.ivSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'"), R.id.ivSelect, "field 'ivSelect'");
    View view;
    // The view is kept in a local so that the same instance fills the field and receives the
    // listener; the description names the method too, because both depend on this id.
    view = (View) finder.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onViewClicked'");
    target.llAll = (LinearLayout) finder.castView(view, R.id.llAll, "field 'llAll'");
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap on select-all
    // does not reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tvPriceTotal field is filled from the tvPriceTotalOther id, not from an id of the same
    // name.
    target.tvPriceTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceTotalOther, "field 'tvPriceTotal'"), R.id.tvPriceTotalOther, "field 'tvPriceTotal'");
    target.llTotalPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTotalPrice, "field 'llTotalPrice'"), R.id.llTotalPrice, "field 'llTotalPrice'");
    view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The 400 ms timer callbacks in CartAct test mSwipeRefreshLayout for null before use, which
    // covers this field having been cleared here.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.rvRecycler = null;
    target.llNo = null;
    target.mSwipeRefreshLayout = null;
    target.ivSelect = null;
    target.llAll = null;
    target.tvPriceTotal = null;
    target.llTotalPrice = null;
    target.tvSubmit = null;
  }
}
