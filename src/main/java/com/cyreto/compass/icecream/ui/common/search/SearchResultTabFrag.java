/*
 * Hosts four search result tabs for one keyword and opens on the tab named by type. newInstance
 * stores keyword and type as arguments, and initializeVariate reads them back. initializeView,
 * which relies on both values already being set, builds the tab titles and child fragments in
 * matching order. It then attaches them to the ViewPager and ZnzTabLayout and picks the starting
 * page.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ViewPageAdapter;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultTabFrag extends BaseAppFragment {
    ZnzTabLayout commonTabLayout;
    ViewPager commonViewPager;
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private String keyword;
    private String type;

    public SearchResultTabFrag() {
    }

    public static SearchResultTabFrag newInstance(String keyword, String type) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("type", type);
        SearchResultTabFrag fragment = new SearchResultTabFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        // The fragment base reads only the layout; the second element is not used.
        return new int[]{R.layout.frag_search_tab, 1};
    }

    @Override
    protected void initializeVariate() {

        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            type = getArguments().getString("type");
        }
    }


    @Override
    protected void initializeView() {
        // Both lists are filled in the same order, so index i of tabNames is the title of index i
        // of fragmentList, and the switch below uses these same indexes.
        tabNames.add(getString(R.string.goods));
        tabNames.add(getString(R.string.taocan));
        tabNames.add(getString(R.string.peijian));
        tabNames.add(getString(R.string.news));
        // The first two tabs are both SearchGoodsFrag, told apart only by the second argument; the
        // news tab gets just the keyword.
        fragmentList.add(SearchGoodsFrag.newInstance(keyword, "商品"));
        fragmentList.add(SearchGoodsFrag.newInstance(keyword, "套餐"));
        fragmentList.add(SearchGoodsPartsFrag.newInstance(keyword, "配件"));
        fragmentList.add(SearchNewsFrag.newInstance(keyword));
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // With the limit equal to the page count of 4, every page stays alive once created, so the
        // news page keeps receiving keyword events while off screen.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
        // 0: scrollable tabs, 1: fixed tabs
        if (mDataManager.isEnglish()) {
            commonTabLayout.setTabMode(0);
        } else {
            commonTabLayout.setTabMode(1);
        }
        // A blank type, or one not matched below, leaves the pager on page 0; for example, "配件"
        // selects index 2, the SearchGoodsPartsFrag tab.
        if (!ZStringUtil.isBlank(type)) {
            switch (type) {
                case "商品":
                    commonViewPager.setCurrentItem(0);
                    break;
                case "套餐":
                    commonViewPager.setCurrentItem(1);
                    break;
                case "配件":
                    commonViewPager.setCurrentItem(2);
                    break;
                case "资讯":
                    commonViewPager.setCurrentItem(3);
                    break;
            }
        }
    }


    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeNavigation() {

    }
}
