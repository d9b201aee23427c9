package tasks;

/** Stand-in for com.google.android.gms.tasks.Task under the name tasks.Task: alias of h8.Task (see h8.o0_2). */
public interface Task<T> extends h8.Task<T> {
}
