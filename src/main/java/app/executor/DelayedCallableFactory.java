/*
 * Supplies the one-shot, delayed scheduling of a Callable to ScheduledFutureTask. The scheduler
 * thread only hands the work to the wrapper's delegate executor when the delay elapses, and the
 * callable's result reaches the task through the Completer.
 */
package app.executor;

import app.executor.ScheduledFutureTask.Completer;
import app.executor.ScheduledFutureTask.ScheduleSupplier;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedCallableFactory implements ScheduleSupplier {
    public final ScheduledExecutorWrapper executor;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;

    public DelayedCallableFactory(ScheduledExecutorWrapper executorWrapper, Callable callable2, long delay, TimeUnit timeUnit) {
        this.executor = executorWrapper;
        this.callable = callable2;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public ScheduledFuture<?> schedule(Completer completer) {
        ScheduledExecutorWrapper executorWrapper = this.executor;
        SubmitCallable submitCallable = new SubmitCallable(executorWrapper, this.callable, completer);
        // When the delay elapses, SubmitCallable submits MixedTask code 0 to the delegate. The
        // callable's value or exception then reaches the completer from the delegate thread, while
        // this returned future resolves only to that submitted Future.
        return executorWrapper.scheduler.schedule(submitCallable, this.delay, this.unit);
    }
}
