package tasks;

/** Stand-in for com.google.android.gms.tasks.TaskCompletionSource under the name tasks.TaskSource: alias of h8.l_2. */
public class TaskSource<T> extends TaskCompletionSource<T> {
}
