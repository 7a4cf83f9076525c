/*
 * Handles the reply to RegActivity's registration request. Both outcomes first close the loading
 * dialog and uncheck the submit button. HTTP failures map status 404, 500 or any other code to a
 * toast. A "false" state shows a retry toast, while any other state shows a please-log-in toast
 * and finishes the activity.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import com.daldara.tools.StringUtils;

class RegisterHandler extends AsyncHttpResponseHandler {
    RegisterHandler(RegActivity activity){
        this.activity=activity;
    }

    final private RegActivity activity;

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.dismissLoadingDialog();
        activity.submitButton.setChecked(false);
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
        activity.submitButton.setChecked(false);
        String regFeedBack = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(regFeedBack);
        // Only the exact string "false" counts as failure; any other state is treated as success.
        if (resultList.getState().equals("false")) {
            activity.showToast("注册失败，请稍后重试！");
        } else {
            activity.showToast("注册成功，请登录！");
            activity.finish();
        }
    }
}
