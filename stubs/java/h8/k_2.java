package h8;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.google.android.gms.tasks.Task (short name h8.k_2): the result of an
 * asynchronous operation. The one implementation is h8.o0_2.
 */
public abstract class k_2<T> {
    /** addOnCompleteListener: runs on the main thread once the task is complete. */
    public abstract k_2<T> c(e_2<T> listener);

    /** addOnFailureListener: runs on the main thread if the task fails. */
    public abstract k_2<T> e(f_2 listener);

    /** addOnSuccessListener: runs on the main thread if the task succeeds. */
    public abstract k_2<T> g(g_2<? super T> listener);

    /** addOnSuccessListener on the given executor. */
    public abstract k_2<T> h(Executor executor, g_2<? super T> listener);

    /** getException: the failure, or null. */
    public abstract Exception m();

    /** getResult: throws if the task is not complete or failed. */
    public abstract T n();

    /** isComplete. */
    public abstract boolean q();

    /** isSuccessful. */
    public abstract boolean r();

    /** onSuccessTask: on success, the task the continuation returns; on failure, the failure. */
    public abstract <R> k_2<R> s(com.google.android.gms.tasks.SuccessContinuation<T, R> continuation);
}
