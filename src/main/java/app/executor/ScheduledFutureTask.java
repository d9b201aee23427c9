/*
 * Provides a future that is both resolvable and a ScheduledFuture, built from a supplier that does
 * the actual scheduling. The constructor hands the supplier a Completer tied to this future, and
 * the supplier's scheduled work later calls setResult or setException. Delay and ordering queries
 * go to the returned scheduler future, and cancelling this future cancels that one as well.
 */
package app.executor;

import futures.ResolvableFuture;

import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask<V> extends ResolvableFuture<V> implements ScheduledFuture<V> {
    /**
     * Holds the scheduler's own future for the wrapped work; it is set inside the constructor as
     * soon as the supplier returns.
     */
    public final ScheduledFuture<?> delegate;

    public interface Completer<T> {
        void setResult(T value);

        void setException(Throwable throwable);
    }

    public interface ScheduleSupplier<T> {
        ScheduledFuture<?> schedule(Completer<T> completer);
    }

    public ScheduledFutureTask(ScheduleSupplier<V> scheduleSupplier) {
        // The supplier is called from inside the constructor, so the work may already be scheduled
        // before the constructor returns.
        this.delegate = scheduleSupplier.schedule(new Completer<V>() {
            @Override
            public final void setException(Throwable th) {
                ScheduledFutureTask scheduledFutureTask = ScheduledFutureTask.this;
                Objects.requireNonNull(scheduledFutureTask);
                ResolvableFuture.Failure failure = new ResolvableFuture.Failure(th);
                // The compare-and-set from null means only the first completion takes effect; a
                // later result, failure or a prior cancellation makes this call a no-op.
                if (ResolvableFuture.UPDATER.compareAndSetValue(scheduledFutureTask, (Object) null, (Object) failure)) {
                    ResolvableFuture.complete(scheduledFutureTask);
                }
            }

            @Override
            public final void setResult(V v) {
                ScheduledFutureTask scheduledFutureTask = ScheduledFutureTask.this;
                Objects.requireNonNull(scheduledFutureTask);
                // A null result is stored as the NULL sentinel, so a null field still means not
                // yet completed.
                Object value = v == null ? ResolvableFuture.NULL : v;
                if (ResolvableFuture.UPDATER.compareAndSetValue(scheduledFutureTask, (Object) null, value)) {
                    ResolvableFuture.complete(scheduledFutureTask);
                }
            }
        });
    }

    public int compareTo(Delayed delayed) {
        return this.delegate.compareTo(delayed);
    }

    public long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    @Override
    public void interruptTask() {
        // The interrupt flag comes from the recorded cancellation, so cancel(true) on this future
        // becomes cancel(true) on the scheduler's future.
        this.delegate.cancel(this.value instanceof ResolvableFuture.Cancellation ? ((ResolvableFuture.Cancellation) this.value).wasInterrupted : false);
    }
}
