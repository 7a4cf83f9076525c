/*
 * Speaks navigation text through a speech synthesizer and keeps one shared session per Context.
 * Call init to create the synthesizer and start to enable speaking; destroy stops speaking,
 * releases the synthesizer and drops the shared instance.
 */
package com.daldara.navi;

import android.content.Context;

import com.amap.api.navi.AMapNaviListener;
import com.iflytek.cloud.speech.SpeechSynthesizer;

/**
 * 导航语音：把导航播报的文字交给语音合成
 */
public class SpeechSession implements AMapNaviListener {
    private static SpeechSession instance;
    private final Context context;
    private SpeechSynthesizer synthesizer;
    private boolean started;

    private SpeechSession(Context context) {
        this.context = context;
    }

    /** 每个界面一个 */
    public static SpeechSession getInstance(Context context) {
        // Contexts are compared by reference, so asking from a different screen replaces the
        // shared session.
        if (instance == null || instance.context != context) {
            instance = new SpeechSession(context);
        }
        return instance;
    }

    public void init() {
        synthesizer = SpeechSynthesizer.createSynthesizer(context);
    }

    public void start() {
        started = true;
    }

    public void destroy() {
        started = false;
        if (synthesizer != null) {
            synthesizer.destroy();
        }
        instance = null;
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        // Text that arrives before start, or after destroy, is dropped, and init must already have
        // run.
        if (started) {
            synthesizer.startSpeaking(text, new SpeechCallbackHandler(this));
        }
    }
}
