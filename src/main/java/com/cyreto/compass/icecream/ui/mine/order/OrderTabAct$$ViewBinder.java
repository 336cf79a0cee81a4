/*
 * Binds the order-tab screen's views to an OrderTabAct by id, casting each to its field type; no
 * click listeners are set. unbind clears the same six fields.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class OrderTabAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.mine.order.OrderTabAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T act, Object source) {
        act.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        // The view with id lineNav goes into the field named line, so here the field name differs
        // from the id.
        act.line = (View) finder.findRequiredView(source, R.id.lineNav, "field 'line'");
        act.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        act.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // The tab layout and pager must both exist in the layout, since findRequiredView throws
        // when an id is absent and OrderTabAct uses both right away in initializeView.
        act.commonTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
        act.commonViewPager = finder.castView((View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
    }

    @Override
    public void unbind(T act) {
        act.znzToolBar = null;
        act.line = null;
        act.znzRemind = null;
        act.llNetworkStatus = null;
        act.commonTabLayout = null;
        act.commonViewPager = null;
    }
}
