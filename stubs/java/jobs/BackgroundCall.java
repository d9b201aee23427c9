package jobs;

/**
 * Stand-in for the callable that com.google.android.gms.tasks.Tasks.call runs on its executor (the
 * tree's name jobs.BackgroundCall): compute is its call, whose value or exception completes the task.
 */
public interface BackgroundCall<T> {
    T compute() throws Exception;
}
