/*
 * Shows the complaints and suggestions page: a titled screen whose web view is filled with HTML
 * text taken from a system dictionary list. loadDataFromServer posts a request with type 4, and
 * the success callback loads the first returned entry's value into wvHtml. The view fields stay
 * null until ButterKnife.bind runs in onCreate after the superclass call, and they are filled
 * through FeedbackAct$$ViewBinder.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：投诉建议
 */
public class FeedbackAct extends BaseAppActivity {
    /**
     * Set by FeedbackAct$$ViewBinder when ButterKnife.bind runs and null before then; only wvHtml
     * is read in this class.
     */
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    WebViewWithProgress wvHtml;
    ZnzToolBar znzToolBar;

    @Override
    protected int[] getLayoutResource() {
        // The first element is the layout to inflate; the second value is passed on for the base
        // activity to interpret.
        return new int[]{R.layout.act_feedback, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("投诉建议");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {
        // The map becomes the request body through JSON.toJSON, for example {"type":"4"}, with the
        // type sent as a string rather than a number.
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        mModel.request(apiService.requestDictSystemList(JSON.toJSON(params)), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject data) {
                // The listener's default success handling runs before the content is parsed.
                super.onSuccess(data);
                // Throws if "object" is not a JSON array; a missing or blank one parses to null.
                List<SuperBean> tempList = JSON.parseArray(data.getString("object"), SuperBean.class);
                // Only the first dictionary entry is shown; no list or an empty one leaves the web
                // view blank.
                if (tempList != null && !tempList.isEmpty()) {
                    SuperBean bean = tempList.get(0);
                    wvHtml.loadContent(bean.getValue());
                }
            }

            @Override
            public void onFail(String code) {
                // Only the default failure handling runs, so the web view keeps whatever it showed
                // before, which is nothing on first load.
                super.onFail(code);

            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills wvHtml, which the success callback dereferences when
        // it loads the entry's value.
        ButterKnife.bind(this);
    }
}
