package kd;

import android.util.Log;

/** Stand-in for com.google.firebase.perf.logging.AndroidLogger (short name kd.a_2): d() getInstance, a(msg) debug. */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 d() {
        return INSTANCE;
    }

    public void a(String message) {
        Log.d("FirebasePerformance", message);
    }
}
