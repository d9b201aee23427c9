package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for com.google.firebase.concurrent.DelegatingScheduledExecutorService under the name
 * app.executor.ScheduledExecutorWrapper: the scheduler only times the work, the delegate runs it.
 */
public final class ScheduledExecutorWrapper {
    public final ExecutorService delegate;
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutorWrapper(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }
}
