package analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;

import app.startup.AppGlobals;

/**
 * Logs the app's named events to Firebase Analytics, and holds the result check the compiled
 * coroutines share.
 */
public final class Analytics {
    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(AppGlobals.appContext).logEvent(name, new Bundle());
    }

    public static void track(String name) {
        logEvent(name);
    }

    public static void logException(Throwable error) {
        Log.e("Analytics", "exception", error);
    }

    // a coroutine's step result: throws the failure it carries
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
