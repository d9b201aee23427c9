/*
 * Adapts one stored target to several callback interfaces, and each callback casts the target to
 * the type it needs. So the target must match the interface the wrapper is called through, or a
 * ClassCastException follows.
 */
package app.bridge;

import emitters.Emitter;

import runners.ValueSource;

import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;

import java.util.Objects;

/**
 * Adapts one target object to several callback interfaces.
 */
public final class CallbackWrapper implements ComponentFactory, TaskContinuation, ValueSource.Listener, SuccessListener {

    public final Object target;

    public CallbackWrapper(Object target) {
        this.target = target;
    }

    @Override
    public void onValue(Object obj) {
        ((Emitter) this.target).emit(obj);
    }

    @Override
    public Object then(Task task) {
        // Copies the finished task's outcome onto the target source: its result on success,
        // otherwise its exception, which must be non-null. It always returns null.
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        return null;
    }

    @Override
    public Object create(ComponentContainer container) {
        return target;
    }
}
