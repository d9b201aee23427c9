package r5;

import android.content.Context;

/**
 * Stand-in for the ad SDK's background initialization task (short name r5.p2_2): initializes the
 * SDK on the thread it runs on.
 */
public final class p2_2 implements Runnable {
    public final r2_2 manager;
    public final Context context;

    public p2_2(r2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.e) {
            manager.e(context);
        }
    }
}
