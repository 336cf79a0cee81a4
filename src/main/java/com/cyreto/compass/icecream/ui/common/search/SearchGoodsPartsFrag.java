/*
 * Lists accessory search results in a single-adapter list backed by GoodsSearchPartsAdapter. The
 * keyword and from arguments are read in initializeVariate. Each refresh sends the keyword as
 * goodsName, with a type chosen from the tab label, and then appends the parsed items. Keyword and
 * goods-refresh events on the bus reload the list.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.GoodsSearchPartsAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 搜索配件
 */

public class SearchGoodsPartsFrag extends BaseAppListFragment<SuperBean> {
    /**
     * Search term for the goodsName parameter; replaced by REFRESH_SEARCH_VALUE.
     */
    private String keyword;
    private SuperBean bean;


    /**
     * Both values go into the arguments Bundle and are read back in initializeVariate.
     */
    public static SearchGoodsPartsFrag newInstance(String keyword, String from) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("from", from);
        SearchGoodsPartsFrag fragment = new SearchGoodsPartsFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.common_list_layout
        };
    }

    @Override
    protected void initializeVariate() {
        if(getArguments()!=null)
        {
            keyword=getArguments().getString("keyword");
            from=getArguments().getString("from");
        }
    }

    @Override
    protected void initializeView() {
        // The adapter shares dataList with onRefreshSuccess and receives the tab label through
        // setFrom.
        adapter = new GoodsSearchPartsAdapter(dataList);
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }


    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        params.put("goodsName", keyword);
        // The mapping matches the goods fragment: for example, "配件" sends type "3", and an unknown
        // label adds no type.
        switch (from)
        {
            case "商品":
                params.put("type","1");
                break;
            case "套餐":
                params.put("type","2");
                break;
            case "配件":
                params.put("type","3");
                break;
            default:
                break;
        }
        return apiService.requestGoodsList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Parsed items are appended, then every item in dataList has its count set to "1". That
        // includes items that were already in the list, so any count they held is reset.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        for (SuperBean superBean : dataList) {
            superBean.setCount("1");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for bus events from onCreate until onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventFlag) {
        // REFRESH_SEARCH_VALUE replaces the keyword and reloads; REFRESH_GOODS reloads with the
        // current keyword.
        if(eventFlag.getFlag()==EventTags.REFRESH_SEARCH_VALUE)
        {
            keyword=(String)eventFlag.getValue();
            resetRefresh();
        }
        if(eventFlag.getFlag()==EventTags.REFRESH_GOODS)
        {
            resetRefresh();
        }
    }
}
