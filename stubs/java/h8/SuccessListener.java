package h8;

/** Stand-in for com.google.android.gms.tasks.OnSuccessListener under the name h8.SuccessListener: alias of h8.g_2. */
public interface SuccessListener<T> extends g_2<T> {
    void onSuccessResult(T result);

    @Override
    default void e(T result) {
        onSuccessResult(result);
    }
}
