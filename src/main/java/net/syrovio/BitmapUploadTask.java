/*
 * Runs on a worker thread to upload a bitmap and pass the stored object name on to the prompt
 * pipeline. Any failure, including a native-library link error, is sent to the callback's error
 * path.
 */
package net.syrovio;

import android.graphics.Bitmap;

import app.callbacks.ResultCallback;

public final class BitmapUploadTask implements Runnable {
    public final ApiSession session;
    public final Bitmap bitmap;
    public final String baseUrl;
    public final ResultCallback callback;

    public BitmapUploadTask(ApiSession apiSession, Bitmap bitmap, String baseUrl, ResultCallback resultCallback) {
        this.session = apiSession;
        this.bitmap = bitmap;
        this.baseUrl = baseUrl;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        ApiSession apiSession = this.session;
        Bitmap bitmap = this.bitmap;
        String baseUrl = this.baseUrl;
        ResultCallback resultCallback = this.callback;
        try {
            ImageUploader imageUploader = new ImageUploader();
            // Success is reported through PromptGenerator's own static callback, so this task's
            // callback is used only on failure. interrogate reads PromptGenerator.session, so an
            // unset session shows up here as an exception passed to onError.
            PromptGenerator.interrogate(imageUploader.uploadBitmap(apiSession, bitmap, baseUrl));
        } catch (Exception | UnsatisfiedLinkError e) {
            resultCallback.onError(e.getMessage());
        }
    }
}
