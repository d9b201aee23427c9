package oc;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Stand-in for com.google.firebase.firestore.util.AsyncQueue: runs Firestore's work in order on one thread. */
public final class AsyncQueue {
    /** The queue's executor. */
    public final ScheduledExecutorService a = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "FirestoreWorker");
        thread.setDaemon(true);
        return thread;
    });

    /** The same executor under the name the stream code uses (getExecutor). */
    public final ScheduledExecutorService status = a;

    /** enqueueAndForget. */
    public void c(Runnable task) {
        a.execute(task);
    }

    /** enqueueAfterDelay: runs the task on the queue after delayMs; timerId names the timer. */
    public ScheduledFuture<?> schedule(Object timerId, long delayMs, Runnable task) {
        return a.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    /** panic: fails the queue's thread with the error. */
    public void fail(Throwable t) {
        a.execute(() -> {
            throw new RuntimeException("Internal error in Cloud Firestore (24.3.1).", t);
        });
    }
}
