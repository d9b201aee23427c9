package app.tasks;

/**
 * Stand-in for StreamObserver.onClose's dispatched lambda under the name app.tasks.CloseRunnable.
 * Kind 0 (the only one named): handleServerClose, the stream closes in error: the health check is
 * cancelled and the listener told.
 */
public final class CloseRunnable implements Runnable {
    private final StreamSession.OpenRequest request;
    private final lh.z0_2 status;
    private final int kind;

    public CloseRunnable(StreamSession.OpenRequest request, lh.z0_2 status, int kind) {
        this.request = request;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        StreamSession session = request.session;
        if (session.connect != null) {
            session.connect.cancel(false);
            session.connect = null;
        }
        session.state = StreamState.Error;
        session.gate.onClose(status);
    }
}
