/*
 * Builds the after-sales tab: two titled pages, spare parts and service outlets, in a ViewPager
 * bound to a tab strip. Titles and fragments are added in the same order, so ViewPageAdapter pairs
 * index 0 with PartsListFrag and index 1 with AfterShopListFrag.
 */
package com.cyreto.compass.icecream.ui.after;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ViewPageAdapter;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * After-sales tab of TabHomeAct: the spare parts and the service outlets, as two pages under a
 * tab strip.
 */
public class AfterTabFrag extends BaseAppFragment {

    ZnzTabLayout commonTabLayout;
    ViewPager commonViewPager;

    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_after_tab, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("售后");
        setNavLeftGone();
    }

    @Override
    protected void initializeView() {
        commonTabLayout = ViewHolder.init(mContentView, R.id.commonTabLayout);
        commonViewPager = ViewHolder.init(mContentView, R.id.commonViewPager);
        // Both lists are fields that are only ever appended to, so initializeView must run once
        // per instance; a second run would add a second pair of tabs and pages.
        tabNames.add(getString(R.string.peijian));
        tabNames.add("服务网点");
        fragmentList.add(new PartsListFrag());
        // Each fragment must be added at the same index as its title above, since the adapter
        // matches the two lists by position.
        fragmentList.add(new AfterShopListFrag());
        // Child fragments, so the pages live and die with this tab.
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // A limit equal to the page count, here 2, keeps the page not on screen built, so
        // switching tabs does not rebuild it or reload its list.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void loadDataFromServer() {

    }
}
