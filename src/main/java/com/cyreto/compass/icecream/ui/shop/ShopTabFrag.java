package com.cyreto.compass.icecream.ui.shop;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ViewPageAdapter;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop tab of TabHomeAct: the shop home (全部) and one ShopListFrag per goods class, as pages
 * under a tab strip. The classes come from goodsclass/list; if that list cannot be had, only the
 * shop home is shown.
 */
public class ShopTabFrag extends BaseAppFragment {

    ZnzTabLayout commonTabLayout;
    ViewPager commonViewPager;

    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_shop_tab, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("商城");
        setNavLeftGone();
    }

    @Override
    protected void initializeView() {
        commonTabLayout = ViewHolder.init(mContentView, R.id.commonTabLayout);
        commonViewPager = ViewHolder.init(mContentView, R.id.commonViewPager);
        // 0: scrollable tabs, as many as there are goods classes
        commonTabLayout.setTabMode(0);
    }

    /**
     * Asks for the goods classes once; the pages are built when the answer comes.
     */
    @Override
    protected void loadDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        // One request fetches up to 100 classes. Classes beyond those get no tab.
        params.put("limit", "100");
        params.put("page", "1");
        mModel.request(apiService.requestGoodsTypeList(JSON.toJSON(params)), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                List<SuperBean> classList = new ArrayList<>();
                // The classes sit in "page" under "list". A blank list leaves only the shop home.
                String list = JSON.parseObject(jsonObject.getString("page")).getString("list");
                if (!ZStringUtil.isBlank(list)) {
                    classList.addAll(JSON.parseArray(list, SuperBean.class));
                }
                setTabs(classList);
            }

            @Override
            public void onFail(String failMsg) {
                super.onFail(failMsg);
                // A failure still builds the pager, with the shop home as its only page.
                setTabs(new ArrayList<>());
            }
        });
    }

    /**
     * The shop home first, then a page per class, titled with the class name and loading the
     * class by its id.
     */
    private void setTabs(List<SuperBean> classList) {
        // tabNames and fragmentList are appended and never cleared, so this must run once per
        // view. A second call would double the tabs.
        tabNames.add(getString(R.string.all));
        fragmentList.add(new ShopHomeFrag());
        for (SuperBean goodsClass : classList) {
            tabNames.add(goodsClass.getGoodsClassName());
            fragmentList.add(ShopListFrag.newInstance(goodsClass.getGoodsClassId()));
        }
        // Child fragments, so the pages live and die with this tab.
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // The limit equals the page count, so every page stays alive once built. With five classes
        // that is six pages and a limit of six.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }
}
