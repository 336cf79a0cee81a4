package com.cyreto.compass.znzlibray.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;

/**
 * An Activity around a pull-to-refresh, paged list: rvCommonRefresh in mSwipeRefreshLayout. The
 * subclass makes the adapter over dataList in initializeView; this base then starts the first
 * load (customeRefreshRequest(1)), and refreshes on a pull and loads the next page
 * (customeRefreshRequest(2)) when the last row shows.
 */
public abstract class BaseListActivity<T> extends BaseActivity {

    protected BaseQuickAdapter adapter;
    protected List<T> dataList = new ArrayList<>();
    /**
     * The same map is reused for every request; a key put again replaces its old value.
     */
    protected Map<String, String> params = new HashMap<>();
    /**
     * Pages count from 1.
     */
    protected int currentPageIndex = 1;
    protected int currentAction = 1;
    /**
     * True for a list loaded whole (100 rows) rather than in pages of 20.
     */
    protected boolean isNormalList;
    protected boolean isAddHeaderNoData;
    protected String noDataDes;
    protected Subscriber<ResponseBody> subscriberList;
    protected JSONObject responseJson;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView rvRefresh;

    /**
     * @param action 1 loads the first page again, any other value the next page
     */
    protected abstract void customeRefreshRequest(int action);

    /**
     * The request for the current page, or null for a list the screen fills itself.
     */
    protected abstract Observable<ResponseBody> requestCustomeRefreshObservable();

    /**
     * @param data the page's rows as a JSON array, "[]" when there are none
     */
    protected abstract void onRefreshSuccess(String data);

    protected abstract void onRefreshFail(String msg);

    /**
     * Null for a vertical list.
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    protected void onContentViewBound() {
        // Both ids must be in the subclass's layout, or these stay null.
        rvRefresh = findViewById(R.id.rvCommonRefresh);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
    }

    @Override
    protected void onViewInitialized() {
        // Runs after initializeView, so the adapter the subclass created is the one wired; wiring
        // earlier would pass a null adapter.
        ListRefresh.wire(this, rvRefresh, mSwipeRefreshLayout, adapter, getLayoutManager(),
                () -> customeRefreshRequest(1), () -> customeRefreshRequest(2));
    }

    protected void setTempDataList() {
        // For lists the screen fills itself rather than loading them from a request.
        ListRefresh.showLocal(mSwipeRefreshLayout, adapter);
    }

    protected void resetRefresh() {
        // Starts over from the first page, the same request a pull-to-refresh makes.
        ListRefresh.reset(mSwipeRefreshLayout, () -> customeRefreshRequest(1));
    }
}
