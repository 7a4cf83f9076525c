/*
 * Splits an Alipay result string of key={value} pairs into its status and memo. parse must run
 * before the getters, which return null until then, and keys other than these two are ignored.
 */
package com.daldara.eper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果："resultStatus={…};memo={…};result={…}"
 */
class AlipayResult {
    private final String rawResult;
    private String resultStatus;
    private String resultMemo;

    AlipayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    void parse() {
        // For example, resultStatus={x};memo={} gives status x and an empty memo.
        Matcher m = Pattern.compile("(\\w+)=\\{(.*?)\\}(;|$)").matcher(rawResult);
        while (m.find()) {
            if (m.group(1).equals("resultStatus")) {
                resultStatus = m.group(2);
            } else if (m.group(1).equals("memo")) {
                resultMemo = m.group(2);
            }
        }
    }

    String getResultStatus() {
        return resultStatus;
    }

    String getResultMemo() {
        return resultMemo;
    }
}
