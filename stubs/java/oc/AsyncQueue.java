package oc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for com.google.firebase.firestore.util.AsyncQueue: runs Firestore's work in order on one thread. */
public final class AsyncQueue {
    /** The queue's executor. */
    public final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "FirestoreWorker");
        thread.setDaemon(true);
        return thread;
    });

    /** enqueueAndForget. */
    public void c(Runnable task) {
        a.execute(task);
    }
}
