/*
 * Binds the review screen's views to an OrderScoreAct: each field is found by id in the source and
 * cast to its type, and only tvSubmit also gets a click listener. unbind nulls the same ten fields
 * that bind set.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * ButterKnife 的视图绑定类，这里对应 OrderScoreAct 类
 */
public class OrderScoreAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.mine.order.OrderScoreAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup throws, naming the field, when the id is missing from the layout or the
        // view's type does not match, so a layout that lacks one of these ids fails here rather
        // than later with a null field.
        target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.star = finder.castView((View) finder.findRequiredView(source, R.id.star, "field 'star'"), R.id.star, "field 'star'");
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
        target.uploadImageLayout = finder.castView((View) finder.findRequiredView(source, R.id.uploadImageLayout, "field 'uploadImageLayout'"), R.id.uploadImageLayout, "field 'uploadImageLayout'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // The debouncing listener ignores a tap that arrives while a previous debounced tap is
        // still pending, which keeps a quick double tap from starting two submissions through
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the no-argument onClick, so the tapped view is not passed on; the activity
                // has only this one button to handle.
                target.onClick();
            }
        });
        target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.shContainer = finder.castView((View) finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'"), R.id.shContainer, "field 'shContainer'");
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.star = null;
        target.etContent = null;
        target.uploadImageLayout = null;
        target.tvSubmit = null;
        target.llContainer = null;
        target.shContainer = null;
    }
}
