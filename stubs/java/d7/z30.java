package d7;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger (short name d7.z30).
 */
public final class z30 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
