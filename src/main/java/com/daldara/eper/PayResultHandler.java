/*
 * Main-thread handler for PayActivity that receives the Alipay result, which AlipayPayRunnable
 * posts with code 1. It toasts the outcome and, on status 9000, calls updateOrder to submit the
 * paid order. Code 2 shows a check result, code 3 shows a failure message with the message object
 * appended, and other codes match no case.
 */
package com.daldara.eper;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

class PayResultHandler extends Handler {
    final PayActivity activity;

    PayResultHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1 :
                // 支付宝返回此次支付结果
                AlipayResult payResult = new AlipayResult((String) msg.obj);
                // 获取交易状态码
                payResult.parse();
                String resultInfo = payResult.getResultStatus();
                String tmpResultMemo = payResult.getResultMemo();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    activity.updateOrder();
                } else {
                    // Only 9000 calls updateOrder. 8000 means confirmation is pending and leaves
                    // the order unsubmitted, 4000 shows Alipay's memo, and every other status
                    // toasts a failure.
                    if (TextUtils.equals(resultInfo, "8000")) {
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultInfo, "4000")) {
                        Toast.makeText(activity, tmpResultMemo, Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值判断为支付失败
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2 :
                Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
            case 3 :
                Toast.makeText(activity, "支付失败了，请稍侯再试！" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
