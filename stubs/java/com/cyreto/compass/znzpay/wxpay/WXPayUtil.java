/**
 * Stand-in for the WeChat Pay wrapper of the pay module (com.cyreto.compass.znzpay), which the
 * registry does not serve. WeChat Pay is a billing service, so no payment is made: each
 * startWXPay posts EventPay(PAY_WX_FAIL) (unpaid) on the default EventBus, as WeChat's result
 * callback would.
 */
package com.cyreto.compass.znzpay.wxpay;

import android.content.Context;

import com.cyreto.compass.icecream.event.EventPay;
import com.cyreto.compass.icecream.event.EventTags;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public final class WXPayUtil {

    private WXPayUtil() {
    }

    public static WXPayUtil getInstance(Context context) {
        return new WXPayUtil();
    }

    /**
     * Takes the signed request (appid, partnerid, prepayid, packageStr, nonceStr, timeStamp,
     * paySign) and answers unpaid.
     */
    public void startWXPay(Map<String, String> params) {
        EventBus.getDefault().post(new EventPay(EventTags.PAY_WX_FAIL));
    }
}
