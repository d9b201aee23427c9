package ok;

import android.util.Log;

/** Stand-in for com.google.firebase.firestore.util.Logger under the name ok.Logging: level 1 is debug (shown when enabled), the rest warnings. */
public final class Logging {
    public static volatile boolean debugEnabled;

    private Logging() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        if (level == 1 && !debugEnabled) {
            return;
        }
        String line = "(24.3.1) [" + tag + "]: " + String.format(format, args);
        if (level == 1) {
            Log.d("Firestore", line);
        } else {
            Log.w("Firestore", line);
        }
    }
}
