/*
 * Account-screen handler that ignores each message's contents and, on any message, shows the
 * upgrade dialog only when the activity reports a newer version.
 */
package com.daldara.eper;

import android.os.Handler;
import android.os.Message;

/**
 * 功能解释：针对账户主界面的Handler类
 */
class AccountMessageHandler extends Handler {

    final AccountActivity activity;

    AccountMessageHandler(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (activity.hasNewVersion()) {
            activity.showUpgradeDialog();
        }
    }
}
