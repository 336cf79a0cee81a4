/*
 * Shows the user's orders split into six tabs, each an OrderListFrag for one status.
 * initializeView builds the titles and fragments as two parallel lists and hands them to the pager
 * adapter. It then links the tab bar to the pager and picks the starting page from the inherited
 * from value.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ViewPageAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 订单（订单tab）
 */
public class OrderTabAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View line;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzTabLayout commonTabLayout;
    ViewPager commonViewPager;

    /**
     * Must keep the same length and order as fragmentList: tab i is titled tabNames[i] and shows
     * fragmentList[i].
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() { return new int[]{R.layout.act_order_tab,1}; }

    @Override
    protected void initializeNavigation() { setTitleName(getString(R.string.mine_order)); }

    @Override
    protected void initializeView() {
        tabNames.add(getString(R.string.all));
        tabNames.add(getString(R.string.state_pay));
        tabNames.add(getString(R.string.state_fahuo));
        tabNames.add(getString(R.string.state_shouhuo));
        tabNames.add(getString(R.string.state_wancheng));
        tabNames.add(getString(R.string.state_tuihuo));
        // Each fragment gets its status as a Chinese label; these are the same labels that the
        // from switch below matches.
        fragmentList.add(OrderListFrag.newInstance("全部"));
        fragmentList.add(OrderListFrag.newInstance("待付款"));
        fragmentList.add(OrderListFrag.newInstance("待发货"));
        fragmentList.add(OrderListFrag.newInstance("待收货"));
        fragmentList.add(OrderListFrag.newInstance("已完成"));
        fragmentList.add(OrderListFrag.newInstance("退货"));
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // A limit equal to the page count, six, keeps every fragment alive off screen, so
        // switching tabs does not rebuild a list.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());

        // A blank from, "全部", or any unlisted value leaves the pager on page 0; otherwise the
        // label maps to its tab index, e.g. "待收货" selects page 3.
        if (!ZStringUtil.isBlank(from)) {
            switch (from) {
                case "待付款":
                    commonViewPager.setCurrentItem(1);
                    break;
                case "待发货":
                    commonViewPager.setCurrentItem(2);
                    break;
                case "待收货":
                    commonViewPager.setCurrentItem(3);
                    break;
                case "已完成":
                    commonViewPager.setCurrentItem(4);
                    break;
                case "退货":
                    commonViewPager.setCurrentItem(5);
                    break;
            }
        }
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {

    }
}
