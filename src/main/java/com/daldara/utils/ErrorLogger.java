/*
 * Writes error-level log lines under the tag EPER through one shared instance created eagerly.
 */
package com.daldara.utils;

import android.util.Log;

/**
 * 错误日志
 */
public class ErrorLogger {

    private static final ErrorLogger instance = new ErrorLogger();

    public static ErrorLogger getInstance() {
        return instance;
    }

    public void log(String message) {
        Log.e("EPER", message);
    }
}
