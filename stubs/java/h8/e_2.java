package h8;

/** Stand-in for com.google.android.gms.tasks.OnCompleteListener (short name h8.e_2). */
public interface e_2<T> {
    /** onComplete. */
    void d(k_2<T> task);
}
