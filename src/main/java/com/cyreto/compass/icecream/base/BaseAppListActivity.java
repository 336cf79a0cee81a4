/*
 * Base list activity that loads pages from a JSON endpoint, fills the inherited list and adapter,
 * and manages refresh, load-more and a no-data hint. customeRefreshRequest builds the paging
 * parameters, subscribes on an IO thread and handles the reply on the main thread. On success code
 * "0", the list in the "page" object goes to onRefreshSuccess, its totalCount decides whether
 * load-more stays enabled, and currentPageIndex moves forward. Failed or empty results go through
 * handleNoData, which either adds a hint view to the header or sets the adapter's empty view.
 */
package com.cyreto.compass.icecream.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.api.ApiService;
import com.cyreto.compass.icecream.common.ConstantsAPP;
import com.cyreto.compass.icecream.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseListActivity;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 自定义封装的ListActivity，默认继承下拉刷新，上拉加载更多，和无数据提示
 *
 */
public abstract class BaseAppListActivity<T> extends BaseListActivity<T> {

    /**
     * These are created in initializeAppBusiness. customeRefreshRequest shows temporary data while
     * mModel is still null, and onDestroy releases the model.
     */
    public BaseModel mModel;
    protected AppUtils appUtils;
    public ApiService apiService;

    /**
     * Holds the most recently parsed reply and is replaced on every reply.
     */
    protected JSONObject jsonObject;//json解析对象

    /**
     * The total item count from the reply's page object. It is reset to 0 for every reply and
     * parsed only when isNormalList is false.
     */
    protected int totalCount;

    @Override
    protected void initializeAppBusiness() {
        mModel = new BaseModel(activity, this);
        appUtils = AppUtils.getInstance(activity);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);

        if (getIntent().hasExtra("from")) from = getIntent().getStringExtra("from");
        if (getIntent().hasExtra("id")) id = getIntent().getStringExtra("id");
        // Tapping the toolbar title closes the activity.
        if (znzToolBar != null) {
            znzToolBar.setOnTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mModel != null) {
            mModel.MODestory();
        }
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

        // If the subclass supplies no observable, temporary data is shown instead of sending a
        // request. The method is called again below to get the observable to subscribe to.
        if (requestCustomeRefreshObservable() == null) {
            setTempDataList();
        } else {
            if (action == 1) {
                currentPageIndex = 1;
            }

            // Normal lists ask for 100 rows and never read totalCount. Paged lists ask for 20.
            if (isNormalList) {
                params.put("limit", "100");
            } else {
                params.put("limit", "20");
            }
            // currentPageIndex is sent as it stands and is increased only after a successful
            // reply, so the next call after a failure asks for the same page.
            params.put("page", currentPageIndex + "");

            subscriberList = new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request stops the refresh animation at once, shows the no-data hint
                    // and marks the load-more footer as failed.
                    onRefreshFail(e.toString());
                    e.printStackTrace();

                    mSwipeRefreshLayout.setRefreshing(false);
                    handleNoData();
                    adapter.loadMoreFail();
                }

                @Override
                public void onNext(ResponseBody body) {
                    try {
                        if (action == 1) {
                            // Clearing happens before the body is read, so a refresh whose reply
                            // cannot be parsed leaves dataList empty.
                            dataList.clear();
                        }
                        String result = body.string();
                        jsonObject = JSON.parseObject(result);
                        totalCount = 0;

                        // The reply is read as a "code" string and a "msg" string, and on "0" a
                        // "page" object that holds "totalCount" and "list".
                        if (jsonObject.getString("code").equals("0")) {

                            // A parse error in the page object is only printed, and the finally
                            // block still delivers a list and updates paging.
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

                                // A missing or blank page, a blank list, or a list equal to "[]"
                                // each reach onRefreshSuccess as "[]".
                                if (!ZStringUtil.isBlank(jsonObject.getString("page"))) {
                                    if (!ZStringUtil.isBlank(responseJson.getString("list")) && !responseJson.getString("list").equals("[]")) {
                                        onRefreshSuccess(responseJson.getString("list"));
                                    } else {
                                        onRefreshSuccess("[]");
                                    }
                                } else {
                                    onRefreshSuccess("[]");
                                }

                                isLoadSuccess = true;

                                // After onRefreshSuccess, an empty dataList shows the hint.
                                // Otherwise a hint added to the header earlier is removed, and the
                                // flag is reset so the hint can be added again later.
                                if (dataList.isEmpty()) {
                                    handleNoData();
                                } else {
                                    // 移除无数据提示布局
                                    if (isAddHeaderNoData) {
                                        adapter.getHeaderLayout().removeView(headerNoDataView);
                                        isAddHeaderNoData = false;
                                    }

                                    // For example, if REFRESH_PAGE_SIZE were 20, a totalCount of
                                    // 45 on page 2 gives 45 > 40, so load-more stays on. On page
                                    // 3, 45 > 60 is false and the end footer shows. Normal lists
                                    // keep totalCount at 0, so with a positive page size they end
                                    // after every page.
                                    if (totalCount > currentPageIndex * ConstantsAPP.REFRESH_PAGE_SIZE) {
                                        adapter.setEnableLoadMore(true);
                                    } else {
                                        adapter.setEnableLoadMore(false);
                                        adapter.loadMoreEnd(true);
                                    }
                                }

                                //延时停止刷新动画
                                if (action == 1) {
                                    // Only a refresh stops the spinner, which happens after 400 ms
                                    // on the main thread.
                                    Observable.timer(400, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false))
                                            .subscribe();
                                }

                                adapter.loadMoreComplete();

                                currentPageIndex++;
                            }

                        } else if (jsonObject.getString("code").equals("15000")) {
                            // Codes 15000 and 20006 are handed to the data manager's token-timeout
                            // handling, and the second also passes the server's message.
                            mDataManager.tokenTimeOut(context);
                        } else if (jsonObject.getString("code").equals("20006")) {
                            mDataManager.tokenTimeOut(context,jsonObject.getString("msg"));
                        } else {
                            // Any other code shows the server message, stops the spinner after 400
                            // ms and shows the no-data hint.
                            mDataManager.showToast(jsonObject.getString("msg"));
                            Observable.timer(400, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false))
                                    .subscribe();
                            handleNoData();
                        }
                    } catch (Exception e) {
                        // Exceptions here, including a missing "code" field, fail like a failed
                        // request.
                        onError(e);
                    }
                }
            };
            // The request runs on the IO scheduler, and the callbacks above run on the main
            // thread, where they touch the views.
            requestCustomeRefreshObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriberList);
        }
    }

    //没有数据的时候提示
    private void handleNoData() {
        // When there is a header layout, the hint is inflated and added to the header at most
        // once, guarded by isAddHeaderNoData. Otherwise the adapter's empty view is used. A
        // noDataDes that is not blank replaces the hint text.
        if (adapter.getHeaderLayout() != null) {
            if (!isAddHeaderNoData) {
                if (!ZStringUtil.isBlank(noDataDes)) {
                    headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
                    ((TextView) (headerNoDataView.findViewById(R.id.tvNoData))).setText(noDataDes);
                } else {
                    headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
                }
                adapter.getHeaderLayout().addView(headerNoDataView);

                isAddHeaderNoData = true;
            }
        } else {
            if (!ZStringUtil.isBlank(noDataDes)) {
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data, noDataDes);
            } else {
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data);
            }
        }
        // Load-more is switched off in both branches.
        adapter.setEnableLoadMore(false);
    }

    /**
     * The view is kept so that onNext can remove this same view from the header once data arrives.
     */
    private View headerNoDataView;
    /**
     * 是否加载数据成功
     */
    protected boolean isLoadSuccess;


    /**
     * //上传文件
     *
     * @param imgPath 路径
     */
    public void uploadFileSingle(String imgPath, final ZnzHttpListener mZNZNetWorkListener) {
        // This uses the same endpoint and "imgFile" part name as the image upload, but sends type
        // "2" and the file exactly as read from the path, without compression.
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        File file = new File(imgPath);
        RequestBody requestFilefavatar = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part bodyavatar = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFilefavatar);
        mModel.request(apiService.uploadImageSingle(params, bodyavatar), mZNZNetWorkListener);
    }

}
