package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for com.google.android.gms.tasks.Tasks under the name tasks.Tasks: alias of h8.n_2. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> h8.o0_2<T> call(Executor executor, Callable<T> callable) {
        return h8.n_2.c(executor, callable);
    }

    public static <T> h8.o0_2<T> forException(Exception e) {
        return h8.n_2.d(e);
    }
}
