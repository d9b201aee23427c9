/*
 * Receives the recognized text from the crop flow, logs the outcome and posts a UiUpdateRunnable
 * with code 1 and the text to the main looper, so the view update runs on the UI thread. Errors
 * are only logged, and the overlay stays as the click handler left it.
 */
package app.service;

import android.os.Handler;
import android.os.Looper;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

import app.ui.listeners.UiUpdateRunnable;

import app.callbacks.ResultCallback;

public final class CaptureCallback implements ResultCallback {

    public final CaptureService service;

    public CaptureCallback(CaptureService captureService) {
        service = captureService;
    }

    @Override
    public final void onSuccess(Object result) {
        String str = (String) result;
        Analytics.logEvent("cap_crop_process_success");
        new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this, str, 1));
    }

    @Override
    public final void onError(String error) {
        Analytics.logEvent("cap_crop_process_error");
    }
}
