/*
 * Shows the result page after an order is submitted, with its title set in initializeNavigation;
 * its two buttons are wired to onClick by the generated binder.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * @description: 订单结果
 */
public class OrderResultAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvSubmit;
    TextView tvHome;

    @Override
    protected int[] getLayoutResource() { return new int[]{R.layout.act_order_result, 1}; }

    @Override
    protected void initializeNavigation() { setTitleName("订单已提交"); }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    /**
     * Opens the order tabs for tvSubmit or the home tabs for tvHome, each with the back stack
     * cleared, and then finishes this screen in every case, even for an id that matches neither
     * branch.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                gotoActivityWithClearStack(OrderTabAct.class);
                break;
            case R.id.tvHome:
                mDataManager.gotoActivityWithClearStack(TabHomeAct.class);
                break;
        }
        finish();
    }

}
