/*
 * Starts background threads for art requests: one polls a result URL through a processing task,
 * and the other sends a text prompt for image generation.
 */
package net.syrovio;

import android.util.Log;

import app.bridge.ProcessingTask;
import app.callbacks.ResultCallback;

public final class ArtGenerator {
    public static void checkArtReady(String resultUrl, ResultCallback resultCallback) {
        Log.i("umagic", "checkArtReady: " + resultUrl);
        new Thread(new ProcessingTask(resultUrl, resultCallback, 5)).start();
    }

    public static void generateArt(String token, String uid, String prompt, String styleId, int ratio, ResultCallback resultCallback) {
        Log.i("umagic", "prompt: " + prompt);
        // Returns at once; the callback is invoked later from the new thread, not from the
        // caller's.
        new Thread(new Text2ImageTask(styleId, prompt, ratio, token, uid, resultCallback)).start();
    }
}
