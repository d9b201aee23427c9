package h8;

/** Stand-in for com.google.android.gms.tasks.OnSuccessListener under its own name: alias of h8.g_2. */
public interface OnSuccessListener<T> extends g_2<T> {
    void onSuccess(T result);

    @Override
    default void e(T result) {
        onSuccess(result);
    }
}
