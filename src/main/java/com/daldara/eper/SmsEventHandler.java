/*
 * SMS SDK event callback that packs each event, result and data into a message's arg1, arg2 and
 * obj and sends it to RegActivity's handler for processing there.
 */
package com.daldara.eper;

import android.os.Message;

import cn.smssdk.EventHandler;

class SmsEventHandler extends EventHandler {

    SmsEventHandler(RegActivity activity){
        this.activity=activity;
    }
    final private RegActivity activity;

    @Override
    public void afterEvent(int event, int result, Object data) {
        Message msg = new Message();
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        activity.handler.sendMessage(msg);
    }
}
