/*
 * Handles forwarded SMS SDK messages for RegActivity, with the event in arg1 and the result in
 * arg2. With result -1, a verified code enables the submit button, marks the phone row correct and
 * disables the verify button; a sent code only shows a toast. Any other result shows a wrong-code
 * toast, whatever the event.
 */
package com.daldara.eper;

import android.os.Handler;
import android.os.Message;

class VerifyCodeHandler extends Handler {

    VerifyCodeHandler(RegActivity activity) {
        this.activity = activity;
    }
    final private RegActivity activity;

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int event = msg.arg1;
        int result = msg.arg2;
        // event 3: code verified, event 2: code sent
        if (result == -1) {
            if (event == 3) {
                activity.showToast("验证成功");
                activity.submitButton.setEnabled(true);
                activity.submitButton.setBackgroundResource(R.drawable.blue_button);
                activity.phoneRow.setBackgroundResource(R.drawable.correct_row);
                activity.verifyButton.setEnabled(false);
                activity.verifyButton.setBackgroundResource(R.drawable.gray_button);
            } else if (event == 2) {
                activity.showToast("验证码已经发送");
            }
        } else {
            activity.showToast("验证码错误");
        }
    }
}
