/*
 * Stand-in for iFlytek's synthesizer callback (com.iflytek.cloud.speech.b), a speech engine not
 * rebuilt: a(int, Bundle) an event, a(byte[]) audio, a(a_2) the end, with the error or null.
 */
package com.iflytek.cloud.speech;

import android.os.Bundle;

public interface b {
    void a(a_2 error);

    void a(int event, Bundle data);

    void a(byte[] audio);
}
