/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app): a billing service, not rebuilt. pay()
 * answers unpaid (6001, the user gave up) unless a test's own call has made it answer paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean paid;

    /** 仅供测试：之后的支付答已付款 */
    public static void answerPaidForTests(boolean answerPaid) {
        paid = answerPaid;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
