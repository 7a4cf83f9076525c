/*
 * Countdown timer for ResetPassActivity's get-code button. Each tick disables the button, turns it
 * grey and shows the whole seconds left. On finish, the code label, blue background and enabled
 * state are restored.
 */
package com.daldara.eper;

import android.os.CountDownTimer;

/* 倒数计时器 */
class ResetPassCountDownTimer extends CountDownTimer {

    final private ResetPassActivity activity;

    public ResetPassCountDownTimer(ResetPassActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.getCodeButton.setText("获取验证码");
        activity.getCodeButton.setEnabled(true);
        activity.getCodeButton.setBackgroundResource(R.drawable.blue_button);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getCodeButton.setEnabled(false);
        activity.getCodeButton.setBackgroundResource(R.drawable.gray_button);
        // Integer division truncates, so 4,999 ms left shows 4.
        activity.getCodeButton.setText(millisUntilFinished / 1000 + "秒");
    }
}
