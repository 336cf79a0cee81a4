/*
 * Connects a HomeRecommendFrag instance to its layout: bind looks up ten views by id in source,
 * casts each one to its field's type and assigns it. It also routes clicks on llMoreGoods and
 * llMoreNews to the fragment's onClick. unbind sets the same ten fields back to null; the click
 * listeners stay on the views, which the fragment no longer references.
 */
package com.cyreto.compass.icecream.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.icecream.R;

public class HomeRecommendFrag$$ViewBinder<T extends com.cyreto.compass.icecream.ui.home.HomeRecommendFrag> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = (BGABanner) finder.castView(view, R.id.banner, "field 'banner'");
        // A missing id or a wrong view type makes findRequiredView or castView throw an exception
        // naming the quoted field, so the layout must contain all ten views.
        view = finder.findRequiredView(source, R.id.llMoreGoods, "field 'llMoreGoods' and method 'onClick'");
        target.llMoreGoods = (LinearLayout) finder.castView(view, R.id.llMoreGoods, "field 'llMoreGoods'");
        // DebouncingOnClickListener drops a second click that arrives before the main thread has
        // handled the first, so a double tap yields one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                // target is final so the anonymous listener can capture it; each click passes the
                // clicked view, and onClick switches on that view's id.
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rvGoods, "field 'rvGoods'");
        target.rvGoods = (RecyclerView) finder.castView(view, R.id.rvGoods, "field 'rvGoods'");
        view = finder.findRequiredView(source, R.id.llMoreNews, "field 'llMoreNews' and method 'onClick'");
        target.llMoreNews = (LinearLayout) finder.castView(view, R.id.llMoreNews, "field 'llMoreNews'");
        // This uses the same debounced routing as llMoreGoods, and both views share the one
        // onClick method.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rvNews, "field 'rvNews'");
        target.rvNews = (RecyclerView) finder.castView(view, R.id.rvNews, "field 'rvNews'");
        view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.bannerMiddle, "field 'bannerMiddle'");
        target.bannerMiddle = (BGABanner) finder.castView(view, R.id.bannerMiddle, "field 'bannerMiddle'");
        view = finder.findRequiredView(source, R.id.llNews, "field 'llNews'");
        target.llNews = (LinearLayout) finder.castView(view, R.id.llNews, "field 'llNews'");
        view = finder.findRequiredView(source, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        target.rvCommonRefresh = (RecyclerView) finder.castView(view, R.id.rvCommonRefresh, "field 'rvCommonRefresh'");
        view = finder.findRequiredView(source, R.id.llGoods, "field 'llGoods'");
        target.llGoods = (LinearLayout) finder.castView(view, R.id.llGoods, "field 'llGoods'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, including the two click targets, so later access
        // through the fragment sees null.
        target.banner = null;
        target.llMoreGoods = null;
        target.rvGoods = null;
        target.llMoreNews = null;
        target.rvNews = null;
        target.mSwipeRefreshLayout = null;
        target.bannerMiddle = null;
        target.llNews = null;
        target.rvCommonRefresh = null;
        target.llGoods = null;
    }
}
