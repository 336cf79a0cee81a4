/*
 * Shows delivery information for one order, in two chained requests. The first fetches the order
 * detail by the inherited `id`, writes the express name and number into `tvState`, and builds the
 * delivery address. The second uses that order's code to fetch tracking entries. From the first
 * entry it either lists that entry's goods in the `RecyclerView` or shows the empty `llNo` block.
 * The copy button reads the stored order, so it only acts after the first request has succeeded.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.WuliuAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流信息
 */
public class OrderWuliuAct extends BaseAppActivity {
    /**
     * These are package-visible so the generated binder can assign them; they stay null until
     * `ButterKnife.bind` runs in `onCreate`.
     */
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvState;
    TextView tvCopy;
    View lineDown;
    TextView tvAddress;
    RecyclerView rvRecycler;
    LinearLayout llDetail;
    LinearLayout llNo;
    ZnzShadowLayout shContainer;
    ZnzToolBar znzToolBar;   
   
    /**
     * Null until the order-detail request succeeds; `onClick` checks for that before reading it.
     */
    private SuperBean beanOrder;
    private WuliuAdapter adapter;
    /**
     * Reused across loads, so each tracking response clears it before refilling.
     */
    private List<SuperBean> listWuliu=new ArrayList<>();
   
    @Override
    protected int[] getLayoutResource() {      
        return new int[]{R.layout.act_order_wuliu, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("物流信息");      
    }

    @Override
    protected void initializeView() {
       
    }

    @Override
    protected void initializeVariate() {
      
    }

    @Override
    protected void loadDataFromServer() {
        showLoding();
        mModel.request(apiService.requestOrderDetail(id),new ZnzHttpListener(){

            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                // The order itself sits under the response's "object" key.
                beanOrder= JSON.parseObject(result.getString("object"),SuperBean.class);
                // Only the first detail entry is used, with name and number joined by two spaces:
                // name "A" and number "1001" show as "A  1001".
                if(!beanOrder.getOrderDetailEntities().isEmpty())
                    mDataManager.setValueToView(tvState,beanOrder.getOrderDetailEntities().get(0).getExpressName()+"  "+beanOrder.getOrderDetailEntities().get(0).getExpressNo());
                // Parts are appended with no separator and blank ones skipped: province "P", blank
                // city, area "Q" and address "12 Road" give "PQ12 Road".
                String address="";
                if(!ZStringUtil.isBlank(beanOrder.getProvince()))
                    address+=beanOrder.getProvince();
                if(!ZStringUtil.isBlank(beanOrder.getCity()))
                    address+=beanOrder.getCity();
                if(!ZStringUtil.isBlank(beanOrder.getArea()))
                    address+=beanOrder.getArea();
                if(!ZStringUtil.isBlank(beanOrder.getAddress()))
                    address+=beanOrder.getAddress();
                mDataManager.setValueToView(tvAddress,"[收货地址]"+address);
               
                Map<String,Object> map =new HashMap<>();
                map.put("orderCode",beanOrder.getOrderCode());
                // The tracking lookup is keyed by the order's code, and runs only after the order
                // detail has arrived.
                mModel.request(apiService.requestOrderWuliu(map),new ZnzHttpListener(){
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        // Clearing first makes a reload replace the list rather than append to it.
                        listWuliu.clear();
                        listWuliu.addAll(JSON.parseArray(result.getString("object"),SuperBean.class));
                        // Details show only when at least one entry exists and the first has a
                        // non-blank `orderState`; both other cases fall to the `llNo` view.
                        if(!listWuliu.isEmpty()){
                            if(!ZStringUtil.isBlank(listWuliu.get(0).getOrderState())) {
                                mDataManager.setViewVisibility(llDetail, true);
                                mDataManager.setViewVisibility(llNo, false);
                                mDataManager.setViewVisibility(lineDown, true);
                                // Only the first entry's goods list feeds the adapter; a fresh
                                // adapter and layout manager are set on each success.
                                adapter=new WuliuAdapter(listWuliu.get(0).getGoodsList());
                                rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                                rvRecycler.setAdapter(adapter);
                                // Stops the list from dispatching nested scrolls to an enclosing
                                // scrolling parent.
                                rvRecycler.setNestedScrollingEnabled(false);
                            }else{
                                mDataManager.setViewVisibility(llDetail, false);
                                mDataManager.setViewVisibility(llNo, true);
                                // Set to `INVISIBLE` directly, which keeps the line's layout
                                // space.
                                lineDown.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            mDataManager.setViewVisibility(llDetail, false);
                            mDataManager.setViewVisibility(llNo, true);
                            lineDown.setVisibility(View.INVISIBLE);
                        }
                        // Runs after both branches, ending the loading indicator started before
                        // the first request.
                        hideLoding();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);                        
                    }    
                });              
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                
            }
        });
       
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Runs the generated binder on this activity; the view fields are usable only after it
       // returns.
       ButterKnife.bind(this);
    }

    /**
     * Bound to tvCopy by the view binder; copies the express number shown in tvState, and does
     * nothing until an order with a detail entry has loaded.
     */
    public void onClick() {
        if (beanOrder == null || beanOrder.getOrderDetailEntities().isEmpty()) {
            return;
        }
        mDataManager.copyToClipboard(beanOrder.getOrderDetailEntities().get(0).getExpressNo());
        mDataManager.showToast("物流单号已复制");
    }
}
