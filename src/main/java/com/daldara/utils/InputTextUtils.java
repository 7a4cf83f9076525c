/*
 * Reads a view's text trimmed, so input of only blanks becomes an empty string.
 */
package com.daldara.utils;

import android.widget.TextView;

/**
 * 输入框文本
 */
public class InputTextUtils {

    /** 去掉首尾空白的输入 */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }
}
