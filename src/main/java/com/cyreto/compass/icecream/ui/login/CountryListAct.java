/*
 * Shows a list of countries fetched from the server and hands the user's choice back to the rest
 * of the app. initializeView gives the adapter the same dataList that loadDataFromServer later
 * refills in place, then tells the adapter the data changed. Tapping a row stores the chosen
 * country's name, code and id as temp data, posts a REFRESH_COUNTRY_SELECT event carrying the
 * bean, and closes the screen. rvRecycler must already be bound when initializeView runs, or the
 * first call on it fails with a null reference.
 */
package com.cyreto.compass.icecream.ui.login;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.CountryAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CountryListAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;

    private CountryAdapter adapter;

    /**
     * The adapter keeps this exact list instance, so it is only ever cleared and refilled;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    private List<SuperBean> dataList=new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_country,1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.country_select));
    }

    @Override
    protected void initializeView() {
        adapter=new CountryAdapter(dataList);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Turns off nested scrolling for the list, so it does not take part in scrolling
        // coordinated with an enclosing scrolling parent.
        rvRecycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly, which is valid because the adapter displays
                // this same list in the same order.
                SuperBean bean=dataList.get(position);
                // Stored before the event is posted, so a subscriber reacting to
                // REFRESH_COUNTRY_SELECT can read the new values straight away.
                mDataManager.saveTempData("Country_Name",bean.getCountryName());
                mDataManager.saveTempData("Country_Code",bean.getCountryCode());
                mDataManager.saveTempData("Country_Id",bean.getId());
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COUNTRY_SELECT,bean));
                finish();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> subMap = new HashMap<>();
        // Only the first page of at most 100 countries is requested and no further pages are
        // loaded, so a country beyond the hundredth would never be listed.
        subMap.put("page","1");
        subMap.put("limit","100");
        mModel.request(apiService.requestCountryList(subMap), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // Clearing first means a repeated load replaces the rows instead of appending
                // duplicates.
                dataList.clear();
                // The "object" field of the response is parsed as a JSON array of SuperBean
                // objects.
                dataList.addAll(JSON.parseArray(response.getString("object"),SuperBean.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);
    }
}
