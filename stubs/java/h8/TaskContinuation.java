package h8;

/** Stand-in for com.google.android.gms.tasks.Continuation under the name h8.TaskContinuation: alias of h8.b_2. */
public interface TaskContinuation<T, R> extends b_2<T, R> {
    R continueFrom(TaskHandle<T> task) throws Exception;

    @Override
    default R j(k_2<T> task) throws Exception {
        return continueFrom((TaskHandle<T>) task);
    }
}
