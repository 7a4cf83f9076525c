/*
 * Handles the reply to userInfoActivity's profile update. Both paths close the loading dialog, and
 * HTTP failures show a 404, 500 or generic toast. A state of exactly "true" shows success and
 * finishes the activity. Any other state keeps the user on the screen with a failure toast.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class UserInfoUpdateHandler extends AsyncHttpResponseHandler {
    UserInfoUpdateHandler (userInfoActivity activity){
        this.activity=activity;
    }

    final userInfoActivity activity;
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
        String updateResponse = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(updateResponse);
        // Unlike the handlers that test for "false", any unexpected state here counts as failure.
        if (resultList.getState().equals("true")) {
            activity.showToast("修改信息成功");
            activity.finish();
        } else {
            activity.showToast("修改失败");
        }
    }
}
