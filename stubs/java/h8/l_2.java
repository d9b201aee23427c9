package h8;

/** Stand-in for com.google.android.gms.tasks.TaskCompletionSource (short name h8.l_2): completes its task. */
public class l_2<T> {
    private final o0_2<T> task = new o0_2<>();

    /** getTask. */
    public final o0_2<T> a() {
        return task;
    }

    /** setException. */
    public final void b(Exception e) {
        task.finish(null, e);
    }

    /** setResult. */
    public final void c(T result) {
        task.finish(result, null);
    }
}
