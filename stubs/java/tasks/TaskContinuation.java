package tasks;

/** Stand-in for com.google.android.gms.tasks.Continuation under the name tasks.TaskContinuation: alias of h8.b_2. */
public interface TaskContinuation<T, R> extends h8.b_2<T, R> {
    R then(Task<T> task) throws Exception;

    @Override
    default R j(h8.k_2<T> task) throws Exception {
        return then((Task<T>) task);
    }
}
