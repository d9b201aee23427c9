package qd;

import android.util.Log;

/**
 * Stand-in for com.google.firebase.perf.transport.TransportManager (short name qd.g_2): the library
 * sends each metric to Firebase; the stand-in sends nothing and writes the metric to the log.
 */
public class g_2 {
    public void log(sd.h metric) {
        Log.d("FirebasePerformance", "Logging network request trace - " + metric);
    }
}
