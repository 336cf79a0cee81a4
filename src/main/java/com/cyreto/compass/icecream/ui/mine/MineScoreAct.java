/*
 * Shows the user's score balance above a refreshable list of score records. loadDataFromServer
 * fetches the user summary and writes the balance into tvCount. The list side is supplied through
 * the BaseAppListActivity overrides requestCustomeRefreshObservable and onRefreshSuccess, which
 * share dataList with the adapter built in initializeView. The activity is registered on the event
 * bus between onCreate and onDestroy, so a REFRESH_USER_INFO event can reload both parts.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ScoreAdapter;
import com.cyreto.compass.icecream.base.BaseAppListActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MineScoreAct extends BaseAppListActivity {

    ImageView ivTop;
    TextView tvCount;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout llNetworkStatus;
    ZnzRemind znzRemind;
    ZnzShadowLayout shContainer;
    ZnzToolBar znzToolBar;
    View lineNav;

    /**
     * Holds the last parsed summary and is replaced on every successful loadDataFromServer
     * response.
     */
    private SuperBean bean;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mine_score, 5};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.mine_jifen));
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initializeView() {
        // Sizes the header image from the device width and the two fixed numbers passed with it.
        mDataManager.setViewFrameLayoutParams(ivTop, mDataManager.getDeviceWidth(activity), 1125, 1488);

        // The adapter wraps dataList itself, so rows appended in onRefreshSuccess appear after
        // notifyDataSetChanged.
        adapter = new ScoreAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        mModel.request(apiService.requestMine(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);

                // The response's "object" string is parsed into bean, and only the integral from
                // its user balance is copied into tvCount.
                bean = JSON.parseObject(object.getString("object"), SuperBean.class);
                mDataManager.setValueToView(tvCount, bean.getUserBalance().getUserBalanceIntegral());
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        }, 3);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The list request reuses the inherited params map unchanged.
        return apiService.requestScoreList(params);
    }

    @Override
    protected void onRefreshSuccess(String response) {
        // Each page is appended rather than swapped in, so earlier rows stay in dataList until
        // something clears it.
        dataList.addAll(JSON.parseArray(response, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregistration in onDestroy so the bus stops delivering events once the
        // screen is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh msg) {
        // REFRESH_USER_INFO reloads both the balance and the list; other flags are ignored here.
        if (msg.getFlag() == EventTags.REFRESH_USER_INFO) {
            // Reloads the header balance first, then restarts the list through resetRefresh.
            loadDataFromServer();
            resetRefresh();
        }
    }

}
