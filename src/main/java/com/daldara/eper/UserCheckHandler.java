/*
 * Handles RegActivity's check of whether a user id is already in use. HTTP failures close the
 * loading dialog and show a status-based toast. A successful reply marks the id as checked and
 * sets userIdTaken from the reply's error code. It then colours the id row as error or correct.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class UserCheckHandler extends AsyncHttpResponseHandler {

    UserCheckHandler (RegActivity activity){
        this.activity=activity;
    }
    final private RegActivity activity;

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
        // Set on any HTTP success, before parsing, even when the reply carries an error code other
        // than 100.
        activity.userIdChecked = true;
        String checkFeedBack = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(checkFeedBack);
        String errorCode = resultList.getErrorCode();
        // Only code "100" means taken; any other code, for example "0", marks the id as free.
        if (errorCode.equals("100")) {
            activity.userIdTaken = true;
            activity.userIdRow.setBackgroundResource(R.drawable.error_row);
        } else {
            activity.userIdTaken = false;
            activity.userIdRow.setBackgroundResource(R.drawable.correct_row);
        }
    }
}
