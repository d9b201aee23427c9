package h8;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.google.android.gms.tasks.Task under the name h8.Task, with the library's
 * member names: a thin view of h8.o0_2, which holds the behaviour.
 */
public interface Task<T> {
    Task<T> addOnCompleteListener(e_2<T> listener);

    /** addOnCompleteListener under a second name. */
    default Task<T> addCompleteListener(e_2<T> listener) {
        return addOnCompleteListener(listener);
    }

    Task<T> addOnSuccessListener(g_2<? super T> listener);

    Task<T> addOnSuccessListener(Executor executor, g_2<? super T> listener);

    /** addOnSuccessListener(Activity, listener): runs on the main thread like the plain one. */
    default Task<T> addSuccessListener(Activity activity, g_2<? super T> listener) {
        return addOnSuccessListener(listener);
    }

    Task<T> addOnFailureListener(f_2 listener);

    boolean isSuccessful();

    T getResult();

    Exception getException();
}
