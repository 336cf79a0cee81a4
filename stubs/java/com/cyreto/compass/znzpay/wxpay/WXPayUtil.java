/**
 * Stand-in for the WeChat Pay wrapper of the pay module (com.cyreto.compass.znzpay), which the
 * registry does not serve. WeChat Pay is a billing service, so no payment is made: each
 * startWXPay posts EventPay(PAY_WX_FAIL) on the default EventBus, as WeChat's result callback
 * would, unless a test's own call to {@link #answerNextWith(Result)} scripted the next answer.
 */
package com.cyreto.compass.znzpay.wxpay;

import android.content.Context;

import com.cyreto.compass.icecream.event.EventPay;
import com.cyreto.compass.icecream.event.EventTags;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public final class WXPayUtil {

    public enum Result {
        UNPAID(EventTags.PAY_WX_FAIL),
        PAID(EventTags.PAY_WX_SUCCESS),
        CANCELLED(EventTags.PAY_WX_CANCEL);

        final int flag;

        Result(int flag) {
            this.flag = flag;
        }
    }

    private static volatile Result nextAnswer = Result.UNPAID;

    private WXPayUtil() {
    }

    public static WXPayUtil getInstance(Context context) {
        return new WXPayUtil();
    }

    /** For tests only (the app never calls it): the answer to the next startWXPay, then UNPAID again. */
    public static void answerNextWith(Result result) {
        nextAnswer = result;
    }

    /**
     * Takes the signed request (appid, partnerid, prepayid, packageStr, nonceStr, timeStamp,
     * paySign) and posts the scripted result.
     */
    public void startWXPay(Map<String, String> params) {
        Result answer = nextAnswer;
        nextAnswer = Result.UNPAID;
        EventBus.getDefault().post(new EventPay(answer.flag));
    }
}
