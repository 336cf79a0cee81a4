/*
 * Loads paged list data for a fragment from an observable the subclass supplies, and shows either
 * the rows or a no-data view. customeRefreshRequest builds the page parameters, subscribes on the
 * IO scheduler and handles the body on the main thread, where the status code chooses between
 * success, token handling and a toast. On success the list JSON goes to onRefreshSuccess, then
 * handleNoData or the load-more state is set from dataList and totalCount, and currentPageIndex
 * advances. isOupeng skips the request and reports an empty list, and isLoadSuccess stops
 * handleNoData from showing the empty view once a load has succeeded in that mode.
 */
package com.cyreto.compass.icecream.base;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.api.ApiService;
import com.cyreto.compass.icecream.common.ConstantsAPP;
import com.cyreto.compass.icecream.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseListFragment;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.bean.BaseZnzBean;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 项目中公用的列表页面基类
 */

@SuppressWarnings("ALL")
public abstract class BaseAppListFragment<T extends BaseZnzBean> extends BaseListFragment<T> {
    protected BaseModel mModel;//无统一参数网络请求类
    protected AppUtils appUtils;//项目中公用的一些的东西
    protected ApiService apiService;
    /**
     * Total rows reported by the server; reset to 0 for each response and read from the page
     * object only when isNormalList is false, so normal lists end load-more after their first
     * page.
     */
    protected int totalCount = 0;
    /**
     * Holds the whole parsed body of the latest response and is replaced on each onNext.
     */
    protected JSONObject jsonObject;

    /**
     * The no-data view added as a list header, kept so it can be removed once rows arrive.
     */
    private View headerNoDataView;
    protected boolean isOupeng = false;//为 true 时不请求数据，直接显示空列表
    protected boolean isLoadSuccess = false;//加载成功后，isOupeng 模式下不再显示空布局

    @Override
    protected void initializeAppBusiness() {
        // While mModel is null, customeRefreshRequest fills only the temp list and sends nothing.
        mModel = new BaseModel(activity, this);
        appUtils = AppUtils.getInstance(activity);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        if (znzToolBar != null) {
            znzToolBar.setOnTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setOupeng(boolean oupeng) {
        isOupeng = oupeng;
    }

    @Override
    protected void customeRefreshRequest(final int action) {
        if (mModel == null) {
            KLog.e("请实例化model");
            setTempDataList();
            return;
        }
        currentAction = action;
        params = new HashMap<>();
        // With no observable from the subclass, the list is filled locally through setTempDataList
        // and no request is sent.
        if (requestCustomeRefreshObservable() == null) {//如果request为空,直接加载
            setTempDataList();
            return;
        }

        // Oupeng mode reports an empty list without a request and removes any no-data header left
        // from an earlier load.
        if (isOupeng) {
            onRefreshSuccess("[]");
            if (isAddHeaderNoData) {
                adapter.getHeaderLayout().removeView(headerNoDataView);
                isAddHeaderNoData = false;
            }
            return;
        }

        // Action 1 is a refresh: it restarts at page 1, and onNext clears dataList for the same
        // action.
        if (action == 1) {
            currentPageIndex = 1;
        }
        // Normal lists ask for up to 100 rows at once; other lists page by 20.
        if (isNormalList) {
            params.put("limit", "100");
        } else {
            params.put("limit", "20");
        }
        params.put("page", "" + currentPageIndex);
        subscriberList = new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onRefreshFail(e.toString());
                e.printStackTrace();
                mSwipeRefreshLayout.setRefreshing(false);
                handleNoData();

                adapter.loadMoreFail();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    if (action == 1) {
                        dataList.clear();
                    }
                    String content = responseBody.string();
                    jsonObject = JSON.parseObject(content);
                    // Reset before parsing so a count from an earlier page never carries over.
                    totalCount = 0;
                    if (jsonObject.getString("code").equals("0")) {
                        try {
                            responseJson = JSON.parseObject(jsonObject.getString("page"));

                            if (!isNormalList) {
                                if (!ZStringUtil.isBlank(responseJson.getString("totalCount"))) {
                                    totalCount = ZStringUtil.stringToInt(responseJson.getString("totalCount"));
                                } else {
                                    totalCount = ZStringUtil.stringToInt(responseJson.getString("totalCount"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block still delivers the list when reading totalCount
                            // throws; a blank page field, or a blank or "[]" list, is passed as
                            // "[]" so onRefreshSuccess never gets a blank string.
                            if (!ZStringUtil.isBlank(jsonObject.getString("page"))) {
                                if (!ZStringUtil.isBlank(responseJson.getString("list"))
                                        && !responseJson.getString("list").equals("[]")) {
                                    onRefreshSuccess(responseJson.getString("list"));
                                } else {
                                    onRefreshSuccess("[]");
                                }
                            } else {
                                onRefreshSuccess("[]");
                            }
                            isLoadSuccess = true;
                            if (dataList.isEmpty()) {
                                handleNoData();
                            } else {
                                if (isAddHeaderNoData) {
                                    adapter.getHeaderLayout().removeView(headerNoDataView);
                                    isAddHeaderNoData = false;
                                }
                                // Load-more stays on while rows remain beyond the pages loaded:
                                // with totalCount 45, page 2 and a page size of 20, 45 > 40 keeps
                                // it on; on page 3, 45 > 60 fails and the end footer is shown.
                                if (totalCount > currentPageIndex * ConstantsAPP.REFRESH_PAGE_SIZE) {
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    adapter.setEnableLoadMore(false);
                                    adapter.loadMoreEnd(true);
                                }
                            }
                            // Only a refresh hides the pull-to-refresh spinner here, after a 400
                            // ms timer on the main thread.
                            if(action == 1){
                                Observable.timer(400L, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnCompleted(() -> {
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        })
                                        .subscribe();
                            }

                            adapter.loadMoreComplete();
                            // Advanced after each successful page so the next load-more request
                            // asks for the following page.
                            currentPageIndex++;
                        }
                    } else if (jsonObject.getString("code").equals("15000")) {
                        mDataManager.tokenTimeOut(context);
                    } else if (jsonObject.getString("code").equals("20006")) {
                        mDataManager.tokenTimeOut(context, jsonObject.getString("msg"));
                    } else {
                        // Any other code shows the server message, hides the spinner after 400 ms
                        // and shows the no-data view.
                        mDataManager.showToast(jsonObject.getString("msg"));
                        Observable.timer(400L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnCompleted(() -> {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                })
                                .subscribe();
                        handleNoData();
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or has no code, fails like a failed request.
                    onError(e);
                }
            }
        };

        // Subscribing starts the request; the observable is fetched from the subclass again here
        // instead of reusing the one from the null check.
        requestCustomeRefreshObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberList);
    }

    protected void handleNoData() {
        // Once an Oupeng-mode load has succeeded, the empty view is not shown again.
        if (isOupeng && isLoadSuccess) {
            return;
        }

        // Without a header layout the adapter's own empty view is used; otherwise the no-data view
        // is added as a header, at most once while isAddHeaderNoData is set.
        if (adapter.getHeaderLayout() == null) {
            if (!ZStringUtil.isBlank(noDataDes)) {
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data, noDataDes);
            } else {
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data);
            }
        } else if (!isAddHeaderNoData) {
            if (!ZStringUtil.isBlank(noDataDes)) {
                headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
                TextView tvNoData = headerNoDataView.findViewById(R.id.tvNoData);
                tvNoData.setText(noDataDes);
            } else {
                headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
            }
            adapter.getHeaderLayout().addView(headerNoDataView);
            isAddHeaderNoData = true;
        }
        // Load-more is turned off whenever the no-data state is applied, in either branch.
        adapter.setEnableLoadMore(false);
    }

    public void uploadImageSingle(String imgPath, final ZnzHttpListener listener) {
    }
}
