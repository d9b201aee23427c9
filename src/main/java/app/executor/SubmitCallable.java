/*
 * Callable that runs on the scheduler thread and hands the real Callable to the wrapper's delegate
 * executor, using the Completer for its result.
 */
package app.executor;

import app.executor.ScheduledFutureTask.Completer;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final ScheduledExecutorWrapper executor;
    public final Callable callable;
    public final Completer callback;

    public SubmitCallable(ScheduledExecutorWrapper executorWrapper, Callable callable2, Completer completer) {
        this.executor = executorWrapper;
        this.callable = callable2;
        this.callback = completer;
    }

    public Object call() {
        ScheduledExecutorWrapper executorWrapper = this.executor;
        // Returns the Future from submit rather than the callable's value; the value itself
        // reaches the completer through MixedTask code 0.
        return executorWrapper.delegate.submit(new MixedTask((Object) this.callable, (Object) this.callback, 0));
    }
}
