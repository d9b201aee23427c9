package throttle;

import java.util.concurrent.Semaphore;

/** Stand-in for Firestore's ThrottledForwardingExecutor under the name throttle.PermitExecutor: permits bounds the tasks running at once. */
public final class PermitExecutor {
    public final Semaphore permits;

    public PermitExecutor(int maximumConcurrency) {
        this.permits = new Semaphore(maximumConcurrency);
    }
}
