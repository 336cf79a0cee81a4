/**
 * Stand-in for the Alipay wrapper of the pay module (com.cyreto.compass.znzpay), which the
 * registry does not serve. Alipay is a billing service, so no payment is made: each startAliPay
 * answers the callback at once with "支付失败" (unpaid). The app calls it on the main thread,
 * where the answer therefore arrives.
 */
package com.cyreto.compass.znzpay.alipay;

import android.app.Activity;

public final class AliPayUtil {

    /** Receives the pay result text: "支付成功", "支付取消" or "支付失败". */
    public interface PayCallback {
        void onResult(String result);
    }

    private AliPayUtil() {
    }

    public static AliPayUtil getInstance(Activity activity) {
        return new AliPayUtil();
    }

    public void startAliPay(String orderInfo, PayCallback callback) {
        callback.onResult("支付失败");
    }
}
