/*
 * Handles the result of a readiness poll for an art request. On success it dismisses the dialog
 * and, when both the result and onReady are non-null, passes the stored path (not the result) to
 * onReady. On failure it ignores the error text and schedules another check.
 */
package app.dialog;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.callbacks.ResultCallback;

import core.Done;

import kotlin.jvm.functions.Function1;

import polling.CheckArtRunnable;

public final class ArtReadyCallback implements ResultCallback<String> {
    public final AlertDialog dialog;
    public final Function1<String, Done> onReady;
    public final String path;
    public final String requestId;

    public ArtReadyCallback(AlertDialog dialog, Function1<? super String, Done> onReady, String path, String reqId) {
        this.dialog = dialog;
        this.onReady = (Function1<String, Done>) onReady;
        this.path = path;
        requestId = reqId;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("gsdgds", "checkArtReady success: " + result);
        dialog.dismiss();
        if (result != null && onReady != null) {
            onReady.invoke(path);
        }
    }

    @Override
    public void onError(String error) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posts a new CheckArtRunnable for the same requestId and path on the main looper, to run
        // one second later.
        mainHandler.postDelayed(new CheckArtRunnable(requestId, path, 2), 1000);
    }
}
