package tasks;

/** Stand-in for com.google.android.gms.tasks.Task under the name tasks.PendingTask: alias of h8.Task (see h8.o0_2). */
public interface PendingTask<T> extends h8.Task<T> {
}
