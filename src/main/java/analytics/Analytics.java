package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.startup.AppGlobals;

/**
 * Logs the app's named events to Firebase Analytics.
 */
public final class Analytics {
    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(AppGlobals.appContext).logEvent(name, new Bundle());
    }
}
