package androidx.activity.result;

import app.startup.Prefs;

/**
 * String helpers the compiled code shares.
 */
public final class a_2 {
    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }

    // stores a remote-config flag under its key and starts the log line for it
    public static StringBuilder e(String key, boolean value, String start) {
        Prefs.putBoolean(key, value);
        return new StringBuilder(start);
    }
}
