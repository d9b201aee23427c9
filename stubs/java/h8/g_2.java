package h8;

/** Stand-in for com.google.android.gms.tasks.OnSuccessListener (short name h8.g_2). */
public interface g_2<T> {
    /** onSuccess. */
    void e(T result);
}
