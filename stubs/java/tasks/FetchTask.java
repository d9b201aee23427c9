package tasks;

/** Stand-in for com.google.android.gms.tasks.Task under the name tasks.FetchTask: alias of h8.Task (see h8.o0_2). */
public interface FetchTask<T> extends h8.Task<T> {
}
