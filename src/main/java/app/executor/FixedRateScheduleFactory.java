/*
 * Supplies fixed-rate periodic scheduling to ScheduledFutureTask. Each tick on the scheduler
 * thread only hands the command to the wrapper's delegate executor, where a failure is recorded on
 * the completer.
 */
package app.executor;

import app.executor.ScheduledFutureTask.Completer;
import app.executor.ScheduledFutureTask.ScheduleSupplier;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduleFactory implements ScheduleSupplier {
    public final ScheduledExecutorWrapper executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateScheduleFactory(ScheduledExecutorWrapper executorWrapper, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.executor = executorWrapper;
        this.command = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public ScheduledFuture<?> schedule(Completer completer) {
        ScheduledExecutorWrapper executorWrapper = this.executor;
        FileTask task = new FileTask((Object) executorWrapper, (Object) this.command, (Object) completer, 0);
        long delay = this.initialDelay;
        // Fixed rate counts from the start times; for example, initialDelay 0, period 5 and
        // SECONDS start ticks at 0, 5 and 10 s. Because each tick only enqueues FileTask code 0, a
        // failing command on the delegate does not stop the ticks.
        return executorWrapper.scheduler.scheduleAtFixedRate(task, delay, this.period, this.unit);
    }
}
