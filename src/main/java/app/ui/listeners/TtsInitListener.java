package app.ui.listeners;

import android.speech.tts.TextToSpeech;
import android.util.Log;

/**
 * The chat screen's text-to-speech start: a failed start is logged; speak then does nothing.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public static final TtsInitListener INSTANCE = new TtsInitListener();

    @Override
    public final void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            Log.w("mainActivity", "TextToSpeech init failed: " + status);
        }
    }
}
