package listeners;

import android.util.Log;

/**
 * Logs a failed token request; the user is then not registered.
 */
public final class TokenTaskListener implements h8.f_2 {
    public static final TokenTaskListener INSTANCE = new TokenTaskListener();

    @Override
    public final void m(Exception e) {
        Log.i("userApi", "getToken onFailure: " + e.getMessage());
    }
}
