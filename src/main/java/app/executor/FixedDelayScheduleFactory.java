/*
 * Supplies periodic scheduling with a fixed gap between the end of one run and the start of the
 * next to ScheduledFutureTask. The scheduler receives a wrapper built from the executor wrapper,
 * the command and the completer.
 */
package app.executor;

import app.executor.ScheduledFutureTask.Completer;
import app.executor.ScheduledFutureTask.ScheduleSupplier;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduleFactory implements ScheduleSupplier {
    public final ScheduledExecutorWrapper executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedDelayScheduleFactory(ScheduledExecutorWrapper executorWrapper, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.executor = executorWrapper;
        this.command = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public ScheduledFuture<?> schedule(Completer completer) {
        ScheduledExecutorWrapper executorWrapper = this.executor;
        // With fixed delay, each gap is counted from when the previous wrapper run finished; for
        // example, initialDelay 1, period 5 and SECONDS start runs at about 1 s and then 5 s after
        // each one ends. The returned future completes only if cancelled or if a run of the
        // wrapper throws.
        return executorWrapper.scheduler.scheduleWithFixedDelay(new androidx.emoji2.text.f_2((Object) executorWrapper, (Object) this.command, (Object) completer, 1), this.initialDelay, this.period, this.unit);
    }
}
