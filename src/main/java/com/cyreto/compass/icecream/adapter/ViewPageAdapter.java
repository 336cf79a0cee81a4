/*
 * Pairs each fragment with its tab title for a ViewPager, by index: page i shows fragments.get(i)
 * under titles.get(i), and the page count comes from the fragment list alone.
 */
package com.cyreto.compass.icecream.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, each titled for its tab.
 */
public class ViewPageAdapter extends FragmentPagerAdapter {

    /**
     * Read in step with fragments, so it needs at least as many entries as fragments, or
     * getPageTitle throws for the pages past its end.
     */
    private final List<String> titles;
    private final List<Fragment> fragments;

    public ViewPageAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Because the count follows fragments only, titles is never read at a position at or past
        // this size.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
