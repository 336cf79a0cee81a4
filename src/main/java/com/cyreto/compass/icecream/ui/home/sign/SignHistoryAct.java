/*
 * Shows the user's sign-in history as a vertical list. initializeView attaches SignHistoryAdapter
 * to listData. loadDataFromServer requests the history and replaces listData's contents with the
 * parsed "object" array, then notifies the adapter. onCreate binds the view fields through
 * ButterKnife after the base class's onCreate.
 */
package com.cyreto.compass.icecream.ui.home.sign;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.SignHistoryAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分明细
 */

public class SignHistoryAct extends BaseAppActivity {

    View lineNav;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;
    ZnzRemind znzRemind;
    ZnzToolBar znzToolBar;

    /**
     * The adapter holds this same list instance, so the list is refilled in place and never
     * reassigned.
     */
    private List<SuperBean> listData = new ArrayList<>();
    private SignHistoryAdapter adapter;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_sign_history, // 布局layout
                1
        };
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.sign_history));
    }

    @Override
    protected void initializeView() {
        adapter = new SignHistoryAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> datas = new HashMap<>();
        mModel.request(apiService.requestSignHistoryList(datas), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Clearing before addAll makes each load replace the list rather than append to
                // it.
                listData.clear();
                listData.addAll(JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates SignHistoryAct$$ViewBinder by class name and fills the five
        // view fields from this activity's views.
        ButterKnife.bind(this);
    }
}
