package h8;

/** Stand-in for com.google.android.gms.tasks.Continuation (short name h8.b_2). */
public interface b_2<T, R> {
    /** then: the continuation's value, computed from the finished task. */
    R j(k_2<T> task) throws Exception;
}
