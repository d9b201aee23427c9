/*
 * Supplies the one-shot, delayed scheduling of a Runnable to ScheduledFutureTask. When the delay
 * elapses, the actual run is moved off the scheduler thread onto the wrapper's delegate executor.
 */
package app.executor;

import app.executor.ScheduledFutureTask.Completer;
import app.executor.ScheduledFutureTask.ScheduleSupplier;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduleFactory implements ScheduleSupplier {
    public final ScheduledExecutorWrapper executor;
    public final Runnable command;
    public final long delay;
    public final TimeUnit unit;

    public DelayedScheduleFactory(ScheduledExecutorWrapper executorWrapper, Runnable runnable, long delay, TimeUnit timeUnit) {
        this.executor = executorWrapper;
        this.command = runnable;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public ScheduledFuture<?> schedule(Completer completer) {
        ScheduledExecutorWrapper executorWrapper = this.executor;
        // MutationTask code 0 executes RemixTask code 0 on the delegate. That completes the
        // completer with null after a normal run, or with the thrown exception.
        return executorWrapper.scheduler.schedule(new MutationTask((Object) executorWrapper, (Object) this.command, (Object) completer, 0), this.delay, this.unit);
    }
}
