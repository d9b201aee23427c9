/*
 * Handles status events while a prompt result is fetched. A message containing 404 within 30
 * seconds of PromptGenerator.startTime schedules another fetch two seconds later on the main
 * thread, and any other message goes to onError. A warning carries the JSON whose result field
 * finishes the flow at progress 100.
 */
package net.syrovio;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import result.ResultOpener;

import app.callbacks.StatusCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PromptCallback implements StatusCallback {
    public final String prompt;

    public PromptCallback(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onMessage(String message) {
        Log.i("generatePrompt", "onError: " + message);
        // A missing result is retried for up to 30 seconds after the start
        if (message.contains("404") && System.currentTimeMillis() - PromptGenerator.startTime < 30000) {
            String prompt = this.prompt;
            new Handler(Looper.getMainLooper()).postDelayed(new ResultOpener(prompt, 2), 2000);
        } else {
            PromptGenerator.resultCallback.onError(message);
        }
    }

    @Override
    public final void onWarning(String message) {
        try {
            PromptGenerator.session.setProgress(100);
            PromptGenerator.resultCallback.onSuccess(new JSONObject(message).getString("result"));
        } catch (JSONException e) {
            // A reply without a string result field is rethrown unchecked rather than passed to
            // onError.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onDone() {
    }
}
