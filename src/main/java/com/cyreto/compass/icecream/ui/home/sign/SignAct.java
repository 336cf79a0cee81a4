/*
 * Shows the current week's sign-in status and lets the user sign in once a day. initializeView
 * builds seven SuperBean entries, one for each day from the start of the week, and shows them in a
 * seven-column grid. loadDataFromServer first fetches the user profile and, only if that succeeds,
 * fetches the sign list. Each record in that list whose date matches a day in the week marks that
 * day checked and copies its integral. A record dated today switches the button to signed. onClick
 * sends a sign request unless isSigned is set, and on success reloads both requests.
 */
package com.cyreto.compass.icecream.ui.home.sign;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.SignAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.bean.UserBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignAct extends BaseAppActivity {

    /**
     * These view fields are filled by SignAct$$ViewBinder and are null before bind and after
     * unbind.
     */
    HttpImageView ivImage;
    ImageView ivTop;
    View lineNav;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;
    ZnzRemind znzRemind;
    ZnzToolBar znzToolBar;
    TextView tvDay;
    TextView tvSign;
    TextView tvName;
    TextView tvDayCount;

    /**
     * The week list is shared with SignAdapter and is only changed in place, so
     * notifyDataSetChanged shows the updates.
     */
    private List<SuperBean> listSign = new ArrayList<>();
    private SignAdapter adapter;
    /**
     * Set to true only when a returned record is dated today; nothing in this class sets it back
     * to false.
     */
    private boolean isSigned;
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_sign, // 布局layout
                5
        };
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.sign));
        znzToolBar.setNavRightText(getString(R.string.mingxi));
        // The toolbar's right text button opens SignHistoryAct.
        znzToolBar.setOnNavRightClickListener(view -> {
            gotoActivity(SignHistoryAct.class);
        });
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initializeView() {
        // Clearing first keeps the list at exactly seven entries if initializeView runs again.
        listSign.clear();
        // Each loop pass offsets the week's start date by i through getDateDiff, so entry 0 is the
        // start day and entry 6 is the last day; each entry is titled with its weekday.
        String time = TimeUtils.date2String(TimeUtils.getCurrentWeekDayStartTime(), "yyyy-MM-dd");
        for (int i = 0; i < 7; i++) {
            SuperBean bean = new SuperBean();
            bean.setDayTime(TimeUtils.getDateDiff(time, "yyyy-MM-dd", true, i));
            bean.setTitle(TimeUtils.getWeek(bean.getDayTime(), "yyyy-MM-dd"));
            listSign.add(bean);
        }
        adapter = new SignAdapter(listSign);
        // A span of 7 matches the seven entries, so the whole week fits on one row.
        rvRecycler.setLayoutManager(new GridLayoutManager(activity, 7));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        // isLoaded becomes true only after the sign list loads, so the loading indicator appears
        // until the first full load and is skipped on reloads after signing.
        if (!isLoaded) {
            showLoding();
        }
        HashMap<String, Object> datas = new HashMap<>();
        mModel.request(apiService.requestMine(datas), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The profile is stored through appUtils before the avatar and nickname are shown;
                // the nickname call is given a fallback text.
                UserBean bean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                ivImage.loadHeaderImage(bean.getHeadImg());
                mDataManager.setValueToView(tvName, bean.getNickName(), "未填写");
                HashMap<String, Object> datas = new HashMap<>();
                // The sign list is requested inside the profile callback, so it is fetched only
                // after the profile succeeds.
                mModel.request(apiService.requestSignList(datas), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        hideLoding();
                        isLoaded = true;
                        // The same total fills both the sentence-style label and the bare number
                        // view.
                        String allCount = jsonObject.getString("allCount");
                        mDataManager.setValueToView(tvDay, getString(R.string.sign_leiji) + " " + allCount + " " + getString(R.string.tian));
                        mDataManager.setValueToView(tvDayCount, allCount);
                        List<SuperBean> list = JSONArray.parseArray(jsonObject.getString("object"), SuperBean.class);
                        // Today's date uses the same yyyy-MM-dd format as dayTime and signDate,
                        // because matching is done by plain string equality.
                        String time = TimeUtils.getNowTimeString("yyyy-MM-dd");
                        // For each record, the inner loop marks the one matching day and stops
                        // there. A record from outside this week matches no entry and only takes
                        // part in the today check.
                        for (SuperBean bean : list) {
                            for (SuperBean superBean : listSign) {
                                if (bean.getSignDate().equals(superBean.getDayTime())) {
                                    superBean.setChecked(true);
                                    superBean.setIntegral(bean.getIntegral());
                                    break;
                                }
                            }
                            if (bean.getSignDate().equals(time)) {
                                tvSign.setText(R.string.signed);
                                isSigned = true;
                            }
                        }
                        // The adapter is notified once, after all records have been applied.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with EventManager here and unregistering in onDestroy limits EventRefresh
        // delivery to the activity's lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        eventRefresh.getFlag();
    }

    /**
     * The binder's tvSign click listener calls this method.
     */
    public void onClick() {
        // Once today's sign-in is known, the method shows a toast and sends no request.
        if (isSigned) {
            mDataManager.showToast(getString(R.string.remind_sign));
            return;
        }
        HashMap<String, Object> datas = new HashMap<>();
        mModel.request(apiService.requestSign(datas), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The reload fetches today's record, which sets isSigned and the signed text and
                // updates the totals and checked days.
                loadDataFromServer();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        }, 2);
    }
}
