package tasks;

/** Stand-in for com.google.android.gms.tasks.TaskCompletionSource under the name tasks.TaskCompletionSource: alias of h8.l_2. */
public class TaskCompletionSource<T> extends h8.l_2<T> {
    public h8.o0_2<T> getTask() {
        return a();
    }

    public void setResult(T result) {
        c(result);
    }

    public void setException(Exception e) {
        b(e);
    }
}
