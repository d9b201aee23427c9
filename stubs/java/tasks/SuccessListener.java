package tasks;

/** Stand-in for com.google.android.gms.tasks.OnSuccessListener under the name tasks.SuccessListener: alias of h8.g_2. */
public interface SuccessListener<T> extends h8.g_2<T> {
    void onValue(T result);

    @Override
    default void e(T result) {
        onValue(result);
    }
}
