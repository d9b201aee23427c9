package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for Firestore's AbstractStream under the name app.tasks.StreamSession: its state, its
 * listener (gate), its worker queue (tasks) and the health-check timer (connect) started on open.
 */
public abstract class StreamSession {
    /** HEALTH_CHECK_TIMEOUT_MS. */
    public static final long connectTimeout = 10000L;

    public StreamState state = StreamState.Initial;
    public final Callback gate;
    public final oc.AsyncQueue tasks;
    /** The health-check timer's id. */
    public final Object endpoint;
    public ScheduledFuture<?> connect;

    protected StreamSession(oc.AsyncQueue tasks, Object endpoint, Callback gate) {
        this.tasks = tasks;
        this.endpoint = endpoint;
        this.gate = gate;
    }

    /** onNext: one message from the server. */
    public abstract void onNext(Object message);

    /** StreamCallback. */
    public interface Callback {
        void onOpen();

        void onClose(lh.z0_2 status);
    }

    /** AbstractStream.StreamObserver: the call's events, run on executor (the stream's dispatcher). */
    public static class OpenRequest {
        public final StreamSession session;
        public final Executor executor;

        public OpenRequest(StreamSession session, Executor executor) {
            this.session = session;
            this.executor = executor;
        }
    }
}
