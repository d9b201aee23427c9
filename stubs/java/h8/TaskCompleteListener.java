package h8;

/** Stand-in for com.google.android.gms.tasks.OnCompleteListener under the name h8.TaskCompleteListener: alias of h8.e_2. */
public interface TaskCompleteListener<T> extends e_2<T> {
    void onTaskComplete(TaskHandle<T> task);

    @Override
    default void d(k_2<T> task) {
        onTaskComplete((TaskHandle<T>) task);
    }
}
