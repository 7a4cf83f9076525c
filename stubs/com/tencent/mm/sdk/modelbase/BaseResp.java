/*
 * Stand-in for the WeChat SDK's BaseResp (com.tencent.mm.sdk.modelbase): the result that WeChat
 * hands back to the app, errCode 0 paid, -1 failed, -2 cancelled.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    /** WeChat 放进结果Intent的错误码 */
    public static final String EXTRA_ERR_CODE = "wx_pay_err_code";
    public int errCode;
}
