/*
 * Stand-in for iFlytek's speech error (com.iflytek.cloud.speech.a_2).
 */
package com.iflytek.cloud.speech;

public class a_2 {
    public final int code;

    a_2(int code) {
        this.code = code;
    }
}
