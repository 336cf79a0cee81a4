/*
 * Connects SettingAct's six view fields, including the row group and the logout text, to views
 * found by id in a source, and detaches them again. Each lookup must find its id. Every view
 * except the plain View lineNav is cast to its declared field type. unbind clears the same six
 * fields so the activity stops holding them.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

public class SettingAct$$ViewBinder<T extends SettingAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.znzToolBar = (ZnzToolBar) finder.castView((View)finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View)finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View)finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        // commonRowGroup receives the row list that SettingAct builds in initializeView, so this
        // binding has to have run before that list is handed over.
        target.commonRowGroup = (ZnzRowGroupView) finder.castView((View)finder.findRequiredView(source, R.id.commonRowGroup, "field 'commonRowGroup'"), R.id.commonRowGroup, "field 'commonRowGroup'");
        target.tvLogout = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvLogout, "field 'tvLogout'"), R.id.tvLogout, "field 'tvLogout'");
    }

    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.commonRowGroup = null;
        target.tvLogout = null;
    }
}
