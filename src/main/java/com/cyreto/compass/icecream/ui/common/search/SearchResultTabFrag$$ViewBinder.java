/*
 * Binds the ZnzTabLayout and ViewPager fields of SearchResultTabFrag from its layout, and bind
 * fails when either id is missing. unbind sets both fields back to null.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

public class SearchResultTabFrag$$ViewBinder<T extends SearchResultTabFrag> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.commonTabLayout = (ZnzTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R
                .id.commonTabLayout, "field 'commonTabLayout'");
        target.commonViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R
                .id.commonViewPager, "field 'commonViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both fields means the fragment keeps no references to views after unbind.
        target.commonTabLayout = null;
        target.commonViewPager = null;
    }
}
