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

    /** Kotlin's Result.throwOnFailure, as the compiled suspend blocks call it on their result. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
