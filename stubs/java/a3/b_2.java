package a3;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play Core's ReviewManager implementation (short name a3.b_2): a the service-backed manager, b the main-thread handler. */
public class b_2 {
    public final reviewclient.ReviewManager a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public b_2(reviewclient.ReviewManager manager) {
        this.a = manager;
    }
}
