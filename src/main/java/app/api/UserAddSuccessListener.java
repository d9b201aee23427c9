/*
 * Logs a fixed success message; the Void-cast argument goes unused.
 */
package app.api;

import android.util.Log;

public final class UserAddSuccessListener implements h8.g_2 {
    @Override
    public final void e(Object obj) {
        Void result = (Void) obj;
        Log.i("userApi", "addNow onSuccess: ");
    }
}
