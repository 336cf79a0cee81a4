/*
 * Shows the device detail screen as a three-column grid of option cells built from a local list.
 * Clicking either the left or the right area opens the parameter settings screen. onCreate binds
 * the views through ButterKnife. initializeVariate fills the list that initializeView hands to the
 * grid adapter, and the binder routes clicks from llLeft and llRight to onClick.
 */
package com.cyreto.compass.icecream.ui.device;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.DeviceOptionGridAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情二级界面
 */

public class DeviceDetailAct extends BaseAppActivity{

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;
    LinearLayout llLeft;
    LinearLayout llRight;
    private DeviceOptionGridAdapter adapter;
    private List<SuperBean> listData = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_device_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        // Seven default SuperBean items give seven cells; with a span count of 3 they lay out as
        // rows of 3, 3 and 1.
        listData.add(new SuperBean());
        listData.add(new SuperBean());
        listData.add(new SuperBean());
        listData.add(new SuperBean());
        listData.add(new SuperBean());
        listData.add(new SuperBean());
        listData.add(new SuperBean());
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("设备详情");
    }

    @Override
    protected void initializeView() {
        adapter = new DeviceOptionGridAdapter(listData);
        rvRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        rvRecycler.setAdapter(adapter);
        // Nested scrolling is turned off, so the grid does not take part in nested scroll handling
        // with its parent.
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDataFromServer() {

    }

    public void onClick(View view) {
        // Both ids open DeviceParamsAct; a click from any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.llLeft:
                gotoActivity(DeviceParamsAct.class);
                break;
            case R.id.llRight:
                gotoActivity(DeviceParamsAct.class);
                break;
        }
    }
}
