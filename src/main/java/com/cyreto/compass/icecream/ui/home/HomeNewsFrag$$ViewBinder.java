/*
 * Connects a HomeNewsFrag instance to its layout: bind looks up the two RecyclerViews and the
 * SwipeRefreshLayout by id in source and assigns them to the fragment's fields. unbind sets the
 * same three fields back to null, so the fragment holds no views afterwards.
 */
package com.cyreto.compass.icecream.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class HomeNewsFrag$$ViewBinder<T extends com.cyreto.compass.icecream.ui.home.HomeNewsFrag> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView and castView throw an exception naming the quoted field if the id is
        // absent from source or the view has another type.
        view = finder.findRequiredView(source, R.id.rvMenu, "field 'rvMenu'");
        target.rvMenu = (RecyclerView) finder.castView(view, R.id.rvMenu, "field 'rvMenu'");
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = (RecyclerView) finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.rvMenu = null;
        target.rvRecycler = null;
        target.mSwipeRefreshLayout = null;
    }
}
