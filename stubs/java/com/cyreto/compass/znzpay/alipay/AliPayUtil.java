/**
 * Stand-in for the Alipay wrapper of the pay module (com.cyreto.compass.znzpay), which the
 * registry does not serve. Alipay is a billing service, so no payment is made: each startAliPay
 * answers the callback at once with "支付失败" (unpaid), unless a test's own call to
 * {@link #answerNextWith(Result)} scripted the next answer. The app calls it on the main thread,
 * where the answer therefore arrives.
 */
package com.cyreto.compass.znzpay.alipay;

import android.app.Activity;

public final class AliPayUtil {

    /** The texts the app's callback switches on. */
    public enum Result {
        UNPAID("支付失败"),
        PAID("支付成功"),
        CANCELLED("支付取消");

        final String text;

        Result(String text) {
            this.text = text;
        }
    }

    /** Receives the pay result text: "支付成功", "支付取消" or "支付失败". */
    public interface PayCallback {
        void onResult(String result);
    }

    private static volatile Result nextAnswer = Result.UNPAID;

    private AliPayUtil() {
    }

    public static AliPayUtil getInstance(Activity activity) {
        return new AliPayUtil();
    }

    /** For tests only (the app never calls it): the answer to the next startAliPay, then UNPAID again. */
    public static void answerNextWith(Result result) {
        nextAnswer = result;
    }

    public void startAliPay(String orderInfo, PayCallback callback) {
        Result answer = nextAnswer;
        nextAnswer = Result.UNPAID;
        callback.onResult(answer.text);
    }
}
