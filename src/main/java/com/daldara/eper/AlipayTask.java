/*
 * Runnable that runs an Alipay payment for PayOrderActivity's onlinePayStr and posts the SDK's
 * result string back to the activity's uiHandler as a Message with what = 1.
 */
package com.daldara.eper;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayTask implements Runnable{
    private final PayOrderActivity activity;

    AlipayTask(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PayTask aliPay = new PayTask(activity);
        // 调用支付接口
        String result = aliPay.pay(activity.onlinePayStr);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // Handing the result over as a message lets the activity process it on the uiHandler's
        // thread instead of this runnable's thread.
        activity.uiHandler.sendMessage(msg);
    }
}
