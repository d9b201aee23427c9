package h8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for com.google.android.gms.tasks.zzw (short name h8.o0_2), the one Task implementation:
 * completes once with a result or an exception and then runs its listeners, each on its executor.
 * It also answers to the other names the code gives Task (h8.Task, h8.TaskHandle, tasks.Task,
 * tasks.FetchTask, tasks.PendingTask).
 */
public final class o0_2<T> extends k_2<T> implements Task<T>, TaskHandle<T>, tasks.Task<T>, tasks.FetchTask<T>, tasks.PendingTask<T> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task; a second completion throws, as in the library. */
    final void finish(T value, Exception error) {
        if (!tryFinish(value, error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    final boolean tryFinish(T value, Exception error) {
        List<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
            lock.notifyAll();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    /** Blocks until the task is complete (Tasks.await). */
    final void awaitCompletion() throws InterruptedException {
        synchronized (lock) {
            while (!complete) {
                lock.wait();
            }
        }
    }

    private o0_2<T> listen(Executor executor, Runnable call) {
        Runnable dispatch = () -> executor.execute(call);
        synchronized (lock) {
            if (!complete) {
                waiting.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    @Override
    public o0_2<T> c(e_2<T> listener) {
        return listen(m_2.MAIN_THREAD, () -> listener.d(this));
    }

    @Override
    public o0_2<T> e(f_2 listener) {
        return f(m_2.MAIN_THREAD, listener);
    }

    /** addOnFailureListener on the given executor. */
    private o0_2<T> f(Executor executor, f_2 listener) {
        return listen(executor, () -> {
            Exception error = m();
            if (error != null) {
                listener.m(error);
            }
        });
    }

    @Override
    public o0_2<T> g(g_2<? super T> listener) {
        return h(m_2.MAIN_THREAD, listener);
    }

    @Override
    public o0_2<T> h(Executor executor, g_2<? super T> listener) {
        return listen(executor, () -> {
            if (r()) {
                listener.e(result);
            }
        });
    }

    @Override
    public Exception m() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public T n() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean q() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean r() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public <R> o0_2<R> s(com.google.android.gms.tasks.SuccessContinuation<T, R> continuation) {
        o0_2<R> next = new o0_2<>();
        listen(m_2.MAIN_THREAD, () -> {
            if (!r()) {
                next.finish(null, m());
                return;
            }
            try {
                k_2<R> follow = continuation.then(result);
                if (follow == null) {
                    next.finish(null, new NullPointerException("Continuation returned null"));
                } else {
                    follow.c(done -> next.finish(done.r() ? done.n() : null, done.m()));
                }
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    // The names other parts of the code use for the same members.

    @Override
    public o0_2<T> addOnCompleteListener(e_2<T> listener) {
        return c(listener);
    }

    @Override
    public o0_2<T> addOnSuccessListener(g_2<? super T> listener) {
        return g(listener);
    }

    @Override
    public o0_2<T> addOnSuccessListener(Executor executor, g_2<? super T> listener) {
        return h(executor, listener);
    }

    @Override
    public o0_2<T> addOnFailureListener(f_2 listener) {
        return e(listener);
    }

    @Override
    public boolean isSuccessful() {
        return r();
    }

    @Override
    public T getResult() {
        return n();
    }

    @Override
    public Exception getException() {
        return m();
    }

    @Override
    public boolean succeeded() {
        return r();
    }

    @Override
    public T resultValue() {
        return n();
    }
}
