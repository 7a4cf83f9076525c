/*
 * Handles the password reset reply for ResetPassActivity. HTTP failures close the loading dialog
 * and show a status-based toast. On success with any state other than "false", the phone number
 * and new password are stored through saveValue and in appGlobals, with the reply's code used as
 * the user id. MainActivity is then started and this activity finishes.
 */
package com.daldara.eper;

import android.content.Intent;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class ResetPassResponseHandler extends AsyncHttpResponseHandler {
    ResetPassResponseHandler (ResetPassActivity activity){
        this.activity=activity;
    }

    final private ResetPassActivity activity;

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.dismissLoadingDialog();
        if (statusCode == 404) {
            activity.showToast("未找到请求地址");
        } else if (statusCode == 500) {
            activity.showToast("服务器端程序错误");
        } else {
            activity.showToast("未联网或服务器未启动");
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        activity.dismissLoadingDialog();
        String loginFeedBack = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(loginFeedBack);
        if (resultList.getState().equals("false")) {
            activity.showToast("修改失败，请稍候再试！");
        } else {
            // Both the saved values and appGlobals are updated before MainActivity is started.
            activity.saveValue("user_name", activity.phoneNumber);
            activity.saveValue("pass_word", activity.newPassword);
            // The user id is taken from the reply's code field.
            activity.appGlobals.setUserId(resultList.getCode()); // 设置用户Id (set user Id)
            activity.appGlobals.setUserName(activity.phoneNumber); // 设置用户名 (set user name)
            activity.appGlobals.setPassword(activity.newPassword); // 设置用户密码 (set user password)
            Intent mainIntent = new Intent(activity, MainActivity.class);
            activity.startActivity(mainIntent);
            activity.finish();
        }
    }
}
