/*
 * Shows goods search results in a two-column grid and lets the user add one spec of an item to the
 * cart from a popup. initializeVariate reads the keyword and from arguments. Each refresh builds
 * the goods query from them and appends the parsed items to dataList, which the adapter shares. A
 * cart tap stores the item in bean and its first spec in currentGuige. Spec-select events can then
 * change currentGuige, and the popup's add action reads it when it sends the cart request. Bus
 * events for a new keyword or a goods refresh reload the list.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.GoodsSearchAdapter;
import com.cyreto.compass.icecream.base.BaseAppListFragment;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 搜索商品
 */

public class SearchGoodsFrag extends BaseAppListFragment {
    /**
     * Search term sent as goodsName on every refresh; a REFRESH_SEARCH_VALUE event replaces it.
     */
    private String keyword;
    /**
     * Item whose cart icon was tapped last; the popup callback and the spec-select event both read
     * it.
     */
    private SuperBean bean;
    /**
     * Spec chosen for the cart. Its stock gates the add, and its id is sent as goodsSpecifPriceId.
     */
    private SuperBean currentGuige;


    /**
     * The tab label from is stored as "from" and later picks the type sent with the goods query.
     */
    public static SearchGoodsFrag newInstance(String keyword,String from) {
        // keyword and from travel in the arguments Bundle and are read back in initializeVariate,
        // not through fields.
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("from", from);
        SearchGoodsFrag searchGoodsFrag = new SearchGoodsFrag();
        searchGoodsFrag.setArguments(args);
        return searchGoodsFrag;
    }


    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.frag_list_fav
        };
    }

    @Override
    protected void initializeVariate() {
        // With no arguments, keyword and from keep whatever values they already hold.
        if(getArguments()!=null)
        {
            keyword=getArguments().getString("keyword");
            from=getArguments().getString("from");
        }
    }

    @Override
    protected void initializeView() {
        // The adapter holds the same dataList that onRefreshSuccess fills, so notifyDataSetChanged
        // there shows the new rows. setFrom hands it the tab label.
        adapter = new GoodsSearchAdapter(dataList);
        ((GoodsSearchAdapter) adapter).setFrom(from);
        rvRefresh.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivCart) {
                    bean = (SuperBean) dataList.get(position);
                    // Opening the cart popup resets the spec choices and selects the first one; an
                    // item with no spec has nothing to add, so it only shows the no-stock toast.
                    if(!bean.getGoodsSpecifPriceList().isEmpty()) {
                        for (SuperBean superBean : bean.getGoodsSpecifPriceList()) {
                            superBean.setChecked(false);
                        }
                        currentGuige=bean.getGoodsSpecifPriceList().get(0);
                        bean.getGoodsSpecifPriceList().get(0).setChecked(true);
                    } else {
                        mDataManager.showToast(getString(R.string.remind_no_kucun));
                        return;
                    }
                    // The popup opens only when doLoginJudge returns true. The spec reset above
                    // has already happened by then.
                    if(!appUtils.doLoginJudge(activity))
                    {
                        return;
                    }
                    PopupWindowManager.getInstance(activity).showPopGoods(activity,view,bean,currentGuige,true,new PopupWindowManager.OnPopupWindowClickListener() {
                        @Override
                        public void onPopupWindowClick(String text,String[] options) {
                            // Stock is read when the popup button is pressed, from whichever spec
                            // currentGuige holds at that moment. For example, a spec with stock
                            // "0" gives 0 <= 0, so the no-stock toast shows and no request is
                            // sent.
                            if(ZStringUtil.stringToInt(currentGuige.getGoodsSpecifStock())<=0)
                            {
                                mDataManager.showToast(getString(R.string.remind_no_kucun));
                                return;
                            }
                            // Only the "加入购物车" label sends a request; any other text does nothing
                            // after the stock check.
                            if (text.equals("加入购物车")) {
                                // The quantity comes from the item's own count, and the spec id
                                // comes from currentGuige, not from the item.
                                Map<String, Object> params = new HashMap<>();
                                params.put("type", "GOODS");
                                params.put("goodsId",bean.getGoodsId());
                                params.put("num", bean.getCount());
                                params.put("goodsSpecifPriceId", currentGuige.getGoodsSpecifPriceId());
                                // On success the list is reloaded through resetRefresh so the
                                // shown items can reflect the change; on failure only the base
                                // handling runs.
                                mModel.request(apiService.requestCartAdd(params), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject data) {
                                        super.onSuccess(data);
                                        mDataManager.showToast("加入成功");
                                        resetRefresh();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                    }
                                }, 2);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two items per row.
        return new GridLayoutManager(activity, 2);
    }


    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // goodsName is overwritten with the current keyword on each refresh, so a keyword changed
        // by an event is used on the next load.
        params.put("goodsName", keyword);
        // The tab label picks the type: "商品" sends "1", "套餐" sends "2" and "配件" sends "3". Any
        // other label adds no type in this call.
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
        // fastjson converts the params map into a JSON object for the request.
        return apiService.requestGoodsList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // data is parsed as a JSON array of SuperBean and appended to dataList, not swapped in for
        // it.
        dataList.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment gets bus events from onCreate until onDestroy unregisters it.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventFlag) {
        // REFRESH_SEARCH_VALUE carries a new keyword from the search activity and reloads the list
        // with it.
        if(eventFlag.getFlag()==EventTags.REFRESH_SEARCH_VALUE)
        {
            keyword=(String)eventFlag.getValue();
            // resetRefresh reloads through requestCustomeRefreshObservable, which reads the
            // keyword just set.
            resetRefresh();
        }
        // REFRESH_GOODS_TAG_SELECT carries the chosen spec id from the popup; it relies on bean set
        // by an earlier cart tap, and the id match updates currentGuige.
        if(eventFlag.getFlag()==EventTags.REFRESH_GOODS_TAG_SELECT)
        {
            if(!bean.getGoodsSpecifPriceList().isEmpty())
            for (SuperBean superBean : bean.getGoodsSpecifPriceList()) {
                // The spec whose id equals the event value is checked and becomes currentGuige,
                // and every other spec is unchecked. If no id matches, all specs end up unchecked
                // and currentGuige keeps its previous spec.
                if(superBean.getGoodsSpecifPriceId().equals((String)eventFlag.getValue()))
                {
                    currentGuige=superBean;
                    superBean.setChecked(true);
                }
                else
                {
                    superBean.setChecked(false);
                }
            }
        }
        if(eventFlag.getFlag()==EventTags.REFRESH_ORDER)
        {
            // loadDataFromServer is empty, so REFRESH_ORDER has no effect here.
            loadDataFromServer();
        }
        if(eventFlag.getFlag()==EventTags.REFRESH_GOODS)
        {
            // Reloads with the current keyword and from.
            resetRefresh();
        }
    }

}
