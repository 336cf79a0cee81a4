/*
 * Binds the seven views of the search activity's layout to that activity's fields and routes taps
 * on the submit text view to its onViewClicked method. bind looks up each id in source, casts the
 * view to the field's type and stores it on target. unbind clears the same seven fields. The
 * string passed with each lookup names the field, and the method where there is one, so an error
 * can say which binding failed.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class SearchCommonAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.common.search.SearchCommonAct> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in source, so the layout must contain all
        // seven ids before any field is set.
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is stored without a castView check.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.etSerachHome, "field 'etSerachHome'");
        target.etSerachHome = (EditTextWithDel) finder.castView(view, R.id.etSerachHome, "field 'etSerachHome'");
        // This view's description names both the field and onViewClicked because, besides being
        // stored, it gets the click listener below.
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // ButterKnife's debouncing listener ignores further taps until it re-enables itself on the
        // main thread, so a quick double tap runs one search and writes one history entry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = (FrameLayout) finder.castView(view, R.id.container, "field 'container'");
    }
    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here; the click listener set in bind is left on the
        // view.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.etSerachHome = null;
        target.tvSubmit = null;
        target.container = null;
    }
}
