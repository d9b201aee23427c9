package androidx.activity.result;

import android.util.Log;

/**
 * Logs one remote-config flag and reads the next one.
 */
public final class d_2 {
    public static boolean e(StringBuilder line, boolean value, String tag, ud.e_2 remoteConfig, String nextKey) {
        line.append(value);
        Log.i(tag, line.toString());
        return remoteConfig.c(nextKey);
    }
}
