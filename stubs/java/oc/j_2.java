package oc;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for com.google.firebase.firestore.util.Executors (short name oc.j_2). */
public final class j_2 {
    /** DIRECT_EXECUTOR. */
    public static final i_2 b = new i_2();
    /** BACKGROUND_EXECUTOR. */
    public static final Executor c = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "Firestore background");
        thread.setDaemon(true);
        return thread;
    });

    private j_2() {
    }
}
