package com.telvoto.ccmtv.yx.old.utils;

import android.speech.tts.TextToSpeech;

import com.telvoto.baselibrary.base.BaseApplication;

/**
 * Reads a message aloud (the exam pages' spoken prompts) through the system's text-to-speech
 * engine, which is set up once for the whole app.
 */
public class TextToSpeechUtils {
    private static TextToSpeechUtils instance;
    private final TextToSpeech textToSpeech;

    private TextToSpeechUtils() {
        textToSpeech = new TextToSpeech(BaseApplication.getInstance(), status -> { });
    }

    public static synchronized TextToSpeechUtils getInstance() {
        if (instance == null) {
            instance = new TextToSpeechUtils();
        }
        return instance;
    }

    public void speak(String msg) {
        textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, "TextToSpeechUtils");
    }
}
