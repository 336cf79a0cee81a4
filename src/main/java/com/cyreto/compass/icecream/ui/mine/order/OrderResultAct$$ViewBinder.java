/*
 * Binds the order-result screen's views to the fields of an OrderResultAct and clears them again.
 * bind looks up each view by id in the given source, casts it to the field's type and stores it.
 * The two buttons also get debounced click listeners that both call the activity's single
 * onClick(View), which tells them apart by id. unbind nulls every field that bind set.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * ButterKnife 的视图绑定类，这里对应 OrderResultAct 类
 */
public class OrderResultAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.mine.order.OrderResultAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, naming the field, when the id is not in the layout, and
        // castView throws when the view's type does not match the field, so a layout change shows
        // up at bind time rather than as a null field later.
        target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
        // pending, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'onClick'");
        target.tvHome = finder.castView(view, R.id.tvHome, "field 'tvHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.tvSubmit = null;
        target.tvHome = null;
    }
}
