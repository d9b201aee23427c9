package sdk;

import android.content.Context;
import android.util.Log;

/**
 * Brings up the default Firebase app of the process, which the analytics, messaging and remote
 * config calls that follow the splash's init step use.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Context context) {
        ua.f_2 app = ua.f_2.c();
        Log.i("SdkInitializer", "initialize: " + app.applicationId + " from " + context.getPackageName());
    }
}
