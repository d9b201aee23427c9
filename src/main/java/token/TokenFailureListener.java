package token;

import android.util.Log;

import app.startup.AppGlobals;

/**
 * Logs a failed FCM token request; AppGlobals.lastError then stays as it was.
 */
public final class TokenFailureListener implements h8.f_2 {
    public static final TokenFailureListener INSTANCE = new TokenFailureListener();

    @Override
    public final void m(Exception e) {
        Log.i("token", "getToken onFailure: " + e.getMessage());
        AppGlobals.appendLog("tokenFcm error: " + e.getMessage());
    }
}
