/*
 * Handles the reply to an account user request for AccountActivity. On success it shows the
 * returned user name and stores the name and car id through saveValue. On an HTTP failure it picks
 * a toast by status code. Both callbacks close the loading dialog first.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class AccountUserHandler extends AsyncHttpResponseHandler {
    final AccountActivity activity;

    AccountUserHandler(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        activity.dismissLoadingDialog();
        String tmpStr = new String(body);
        // Only the first record of a "true" reply is used. A "false" state or an empty list leaves
        // the screen and the stored values unchanged, with no message.
        ResultList tmpResult = StringUtils.parseResultList(tmpStr);
        if (tmpResult.getState().equals("true")) {
            List<Map<String, Object>> dataList = tmpResult.getList();
            if (dataList != null && !dataList.isEmpty()) {
                Map<String, Object> tmpData = dataList.get(0);
                activity.userNameText.setText((String) tmpData.get("userName"));
                activity.saveValue("userName", tmpData.get("userName"));
                activity.saveValue("userCarId", tmpData.get("userCarId"));
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        activity.dismissLoadingDialog();
        // 404 and 500 each get their own message; any other status reads as offline or server not
        // started.
        if (statusCode == 404) {
            activity.showToast("未找到请求地址");
        } else if (statusCode == 500) {
            activity.showToast("服务器端程序错误");
        } else {
            activity.showToast("未联网或服务器未启动");
        }
    }
}
