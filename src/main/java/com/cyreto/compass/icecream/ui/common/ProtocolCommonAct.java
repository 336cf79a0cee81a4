/*
 * Shows one of three text pages in a single TextView, chosen by the string extra "from". The
 * withdrawal-instructions and privacy-policy pages come from string resources, while the service
 * agreement is requested from the server and passed to mDataManager.setValueHtmlToTextView.
 * initializeVariate has to run before initializeNavigation and loadDataFromServer, because both
 * switch on the value it stores. ButterKnife.bind in onCreate fills tvValue.
 */
package com.cyreto.compass.icecream.ui.common;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc  　　　　:　　　　　　　　　　　　协议通用界面：提现说明，服务协议，隐私政策
 * ===============================================================================  <br>
 */

public class ProtocolCommonAct extends BaseAppActivity {

    /**
     * Page key copied from the intent; it stays null when the extra is absent.
     */
    private String from;
    TextView tvValue;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_usage_protocol, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");
    }

    @Override
    protected void initializeNavigation() {
        // Only the service-agreement and privacy-policy keys set a title here; the withdrawal key
        // matches no case, so no title is set for it.
        switch (from) {
            case "服务协议":
                setTitleName(getString(R.string.yonghuxieyi));
                break;
            case "隐私政策":
                setTitleName(getString(R.string.yinsizhegnce));
                break;
        }
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
        switch (from) {
            case "提现说明":
                tvValue.setText(R.string.tixian);
                break;
            case "服务协议":
                Map<String, String> params = new HashMap<>();
                mModel.request(apiService.requestXieyi(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // The page body is the JSON string under "object", parsed into a SuperBean
                        // whose value is shown in tvValue.
                        SuperBean bean = JSON.parseObject(jsonObject.getString("object"), SuperBean.class);
                        mDataManager.setValueHtmlToTextView(tvValue, bean.getValue());
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure only runs the listener's default handling and leaves tvValue
                        // unchanged.
                        super.onFail(msg);
                    }
                }, 3);
                break;
            case "隐私政策":
                tvValue.setText(R.string.yinsi);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
