package hc;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.google.firebase.firestore.core.AsyncEventListener (short name hc.h; the first
 * commit also has it as hc.ExecutorEventListener, tied to app code): hands events to its listener
 * on the executor until muted.
 */
public final class h<T> implements fc.g_2<T> {
    private final Executor executor;
    private final fc.g_2<T> listener;
    private volatile boolean muted;

    public h(Executor executor, fc.g_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** mute: events not yet delivered are dropped. */
    public void a() {
        muted = true;
    }

    @Override
    public void a(T value, com.google.firebase.firestore.b_2 error) {
        executor.execute(() -> {
            if (!muted) {
                listener.a(value, error);
            }
        });
    }
}
