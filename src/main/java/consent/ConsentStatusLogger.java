package consent;

import android.util.Log;

/**
 * Logs the privacy-options requirement status the consent SDK stored after an update.
 */
public final class ConsentStatusLogger {
    private ConsentStatusLogger() {
    }

    public static void log(String status) {
        Log.i("umpUtils", "privacy options requirement: " + status);
    }
}
