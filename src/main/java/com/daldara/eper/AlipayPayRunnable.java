/*
 * Runs the Alipay payment on a worker thread and hands the raw result string back to PayActivity's
 * handler, because PayTask.pay blocks until the payment flow returns.
 */
package com.daldara.eper;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {
    final PayActivity activity;

    AlipayPayRunnable(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(activity.onlinePayStr);

        // what = 1 is the code the result handlers here read as an Alipay result, and obj carries
        // the string for AlipayResult to parse.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
