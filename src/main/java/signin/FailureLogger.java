package signin;

import android.util.Log;

import app.startup.AppGlobals;

/**
 * Logs a failed Google sign-in; the home screen then keeps its sign-in button.
 */
public final class FailureLogger implements h8.f_2 {
    public static final FailureLogger INSTANCE = new FailureLogger();

    @Override
    public final void m(Exception e) {
        Log.i("signIn", "sign in failed: " + e.getMessage());
        AppGlobals.appendLog("sign in failed: " + e.getMessage());
    }
}
