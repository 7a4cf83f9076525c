/*
 * Stand-in for iFlytek's speech synthesizer (com.iflytek.cloud.speech), a speech engine not
 * rebuilt: it hands each text to Android's TextToSpeech, the device's speaker, and reports to
 * its b callback.
 */
package com.iflytek.cloud.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Queues each text on Android's TextToSpeech under a counter-based utterance id; that id's
 * callback gets a start event, then an end with null or an error.
 */
public class SpeechSynthesizer {
    private final TextToSpeech speaker;
    private final Map<String, b> callbacks = new ConcurrentHashMap<String, b>();
    private int next;

    private SpeechSynthesizer(Context context) {
        speaker = new TextToSpeech(context, null);
        speaker.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                callbacks.get(id).a(0, null);
            }

            @Override
            public void onDone(String id) {
                callbacks.remove(id).a((a_2) null);
            }

            @Override
            public void onError(String id) {
                callbacks.remove(id).a(new a_2(TextToSpeech.ERROR));
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context) {
        return new SpeechSynthesizer(context);
    }

    public void startSpeaking(String text, b callback) {
        String id = String.valueOf(next++);
        callbacks.put(id, callback);
        speaker.speak(text, TextToSpeech.QUEUE_ADD, null, id);
    }

    public void destroy() {
        speaker.shutdown();
    }
}
