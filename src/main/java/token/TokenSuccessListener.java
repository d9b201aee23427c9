package token;

import android.util.Log;

import app.startup.AppGlobals;

/**
 * Keeps the FCM registration token in AppGlobals.lastError, where the invite code, the debug
 * dialog and the user registration read it.
 */
public final class TokenSuccessListener implements h8.g_2<String> {
    public static final TokenSuccessListener INSTANCE = new TokenSuccessListener();

    @Override
    public final void e(String token) {
        Log.i("token", "getToken onSuccess: " + token);
        AppGlobals.lastError = token;
        AppGlobals.appendLog("tokenFcm: " + token);
    }
}
