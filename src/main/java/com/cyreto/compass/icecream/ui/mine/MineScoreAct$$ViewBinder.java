/*
 * Connects the score screen's view fields to views looked up by id in a source object, and
 * detaches them again. bind resolves each id with findRequiredView, which fails when the id is
 * absent from the source. castView then converts the result to the field's declared type,
 * reporting the field name on a mismatch. unbind sets every field that bind filled back to null,
 * so the target stops holding those views; it is meant to follow bind.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

public class MineScoreAct$$ViewBinder<T extends MineScoreAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.znzRemind = (ZnzRemind) finder.castView((View)finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.ivTop = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.ivTop, "field 'ivTop'"), R.id.ivTop, "field 'ivTop'");
        target.tvCount = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.rvCommonRefresh = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'"), R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View)finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.shContainer = (ZnzShadowLayout) finder.castView((View)finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'"), R.id.shContainer, "field 'shContainer'");
        target.znzToolBar = (ZnzToolBar) finder.castView((View)finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        // lineNav is declared as a plain View, so the found view is assigned without going through
        // castView.
        target.lineNav = (View)finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same nine fields, in the same order, that bind assigned.
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivTop = null;
        target.tvCount = null;
        target.rvCommonRefresh = null;
        target.mSwipeRefreshLayout = null;
        target.shContainer = null;
        target.znzToolBar = null;
        target.lineNav = null;
    }
}
