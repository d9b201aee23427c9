package dl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines.JobSupport (short name dl.e1_2): the job's state, G() reads it, w is its updater; a new job is active and empty. */
public class e1_2 {
    public static final AtomicReferenceFieldUpdater<e1_2, Object> w =
            AtomicReferenceFieldUpdater.newUpdater(e1_2.class, Object.class, "state");

    private volatile Object state = q7.b0.H;

    public final Object G() {
        return state;
    }
}
