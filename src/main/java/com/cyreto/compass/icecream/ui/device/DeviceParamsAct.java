/*
 * Shows the system parameter settings screen as a vertical list of option rows built from a local
 * list, with a submit view whose clicks the binder routes to onClick. onCreate binds the views
 * through ButterKnife. initializeVariate fills listData, and initializeView hands it to a
 * DeviceOptionAdapter laid out by a LinearLayoutManager.
 */
package com.cyreto.compass.icecream.ui.device;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.DeviceOptionAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数设置二级界面
 */

public class DeviceParamsAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;
    TextView tvSubmit;
    private DeviceOptionAdapter adapter;
    private List<SuperBean> listData = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_device_params_system, 1};
    }

    @Override
    protected void initializeVariate() {
        // Seven default SuperBean entries produce seven rows in the vertical list.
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
        setTitleName("系统参数设置");
    }

    @Override
    protected void initializeView() {
        adapter = new DeviceOptionAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Nested scrolling is off, so the list does not join nested scroll handling with its
        // parent.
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

    /**
     * Takes no View because the binder calls it only from tvSubmit's listener.
     */
    public void onClick() {
    }
}
