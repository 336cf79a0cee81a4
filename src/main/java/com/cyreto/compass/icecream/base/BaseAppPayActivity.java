/*
 * Starts WeChat and Alipay payments for an order and turns their outcomes into integer codes for
 * the subclass's onPayResult. The activity registers with EventManager in onCreate and unregisters
 * in onDestroy, and while registered, EventPay events delivered on the main thread are mapped to
 * result codes. handleWeixinPay and handleAliPay both read order_res and currentOrderCode, fetch
 * payment parameters from the server through mModel, then hand them to the matching pay helper.
 * The Alipay result comes back through a callback instead of an event.
 */
package com.cyreto.compass.icecream.base;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.event.EventPay;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzpay.alipay.AliPayUtil;
import com.cyreto.compass.znzpay.bean.WeixinBean;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAppPayActivity extends BaseAppActivity {
    /**
     * Sent with both payment requests; for Alipay it is included only when not blank.
     */
    public String order_res;
    public String currentOrderCode;//自定义订单code

    /**
     * Receives 1, 2 or 11 from EventPay flags and 3, 4 or 14 from the Alipay callback.
     */
    protected abstract void onPayResult(int result);

    @Override
    protected void initializeAppBusiness() {
        super.initializeAppBusiness();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregistration in onDestroy so a destroyed activity receives no further
        // EventPay events.
        EventManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPay event) {
        // Flags 5120, 5121 and 5122 map to results 1, 2 and 11; only 5122 also closes the
        // activity, and any other flag is ignored.
        if (event.getFlag() == 5120) {//微信
            onPayResult(1);
        }
        if (event.getFlag() == 5121) {//微信
            onPayResult(2);
        }
        if (event.getFlag() == 5122) {//微信
            onPayResult(11);
            finish();
        }
    }

    public void handleWeixinPay() {
        Map<String, String> params = new HashMap<>();
        params.put("order_res", order_res);
        params.put("orderCode", currentOrderCode);
        params.put("t", "APP");
        mModel.request(apiService.requestWeixinPayParams(params),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        // The object field of the response is parsed into WeixinBean, and its
                        // values are copied into a string map that is passed to startWXPay.
                        WeixinBean weixinBean = JSONObject.parseObject(json.getString("object"), WeixinBean.class);
                        Map<String, String> paramMap = new HashMap<>();
                        paramMap.put("appid", weixinBean.getAppid());
                        paramMap.put("partnerid", weixinBean.getPartnerid());
                        paramMap.put("prepayid", weixinBean.getPrepayid());
                        paramMap.put("packageStr", weixinBean.getPackageStr());
                        paramMap.put("nonceStr", weixinBean.getNonceStr());
                        paramMap.put("timeStamp", weixinBean.getTimestamp());
                        paramMap.put("paySign", weixinBean.getPaySign());
                        WXPayUtil.getInstance(activity)
                                .startWXPay(paramMap);
                    }

                    @Override
                    public void onFail(String des) {
                        super.onFail(des);
                    }
                });
    }

    public void handleAliPay() {
        Map<String, String> params = new HashMap<>();
        if (!ZStringUtil.isBlank(order_res)) {
            params.put("order_code", currentOrderCode);
            params.put("order_res", order_res);
        } else {
            params.put("order_code", currentOrderCode);
        }
        params.put("t", "APP");
        mModel.request(apiService.requestPayParams(params),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        // The object field is passed on as the order string; the callback compares
                        // the result text, so any text other than the three cases reports nothing.
                        AliPayUtil.getInstance(activity)
                                .startAliPay(json.getString("object"), s -> {
                                    switch (s) {
                                        case "支付成功":
                                            onPayResult(3);
                                            break;
                                        // Cancel reports 14, shows a toast and closes the
                                        // activity, while success and failure leave it open.
                                        case "支付取消": {
                                            onPayResult(14);
                                            mDataManager.showToast("支付取消");
                                            finish();
                                        }
                                        break;
                                        case "支付失败":
                                            onPayResult(4);
                                            break;
                                    }
                                });
                    }

                    @Override
                    public void onFail(String des) {
                        super.onFail(des);
                    }
                }, 2);
    }
}
