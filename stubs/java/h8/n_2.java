package h8;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Stand-in for com.google.android.gms.tasks.Tasks (short name h8.n_2). */
public final class n_2 {
    private n_2() {
    }

    /** await: blocks until the task is complete; its result, or its failure as ExecutionException. */
    public static <T> T a(k_2<T> task) throws ExecutionException, InterruptedException {
        ((o0_2<T>) task).awaitCompletion();
        if (task.r()) {
            return task.n();
        }
        throw new ExecutionException(task.m());
    }

    /** call: runs the callable on the executor; its value or exception completes the task. */
    public static <T> o0_2<T> c(Executor executor, Callable<T> callable) {
        l_2<T> source = new l_2<>();
        executor.execute(() -> {
            try {
                source.c(callable.call());
            } catch (Exception e) {
                source.b(e);
            }
        });
        return source.a();
    }

    /** forException. */
    public static <T> o0_2<T> d(Exception e) {
        l_2<T> source = new l_2<>();
        source.b(e);
        return source.a();
    }

    /** forResult. */
    public static <T> o0_2<T> e(T result) {
        l_2<T> source = new l_2<>();
        source.c(result);
        return source.a();
    }
}
