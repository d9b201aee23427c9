package h0;

import app.tasks.StreamSession;

/**
 * Stand-in for an R8-merged Runnable left under the short name h0.g_2. Kind 1 (the only one named
 * in the tree) is StreamObserver.onNext's dispatched lambda: logs the message and hands it to the
 * stream.
 */
public final class g_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int kind;

    public g_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        StreamSession session = ((StreamSession.OpenRequest) target).session;
        ok.Logging.log(1, session.getClass().getSimpleName(), "(%x) Stream received: %s", System.identityHashCode(session), argument);
        session.onNext(argument);
    }
}
