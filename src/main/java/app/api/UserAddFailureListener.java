/*
 * Logs a fixed message on failure and discards the exception.
 */
package app.api;

import android.util.Log;

public final class UserAddFailureListener implements h8.f_2 {
    @Override
    public final void m(Exception e) {
        Log.i("userApi", "addNow onFailure: ");
    }
}
