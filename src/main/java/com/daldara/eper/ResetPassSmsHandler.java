/*
 * SMS SDK event callback that forwards each event, result and data to ResetPassActivity's handler
 * as a message's arg1, arg2 and obj, so that handler processes them on its own thread.
 */
package com.daldara.eper;

import android.os.Message;

import cn.smssdk.EventHandler;

class ResetPassSmsHandler extends EventHandler {
    final ResetPassActivity activity;

    ResetPassSmsHandler (ResetPassActivity activity){
        this.activity=activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        Message msg = new Message();
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        activity.handler.sendMessage(msg);
    }
}
