package h8;

/** Stand-in for com.google.android.gms.tasks.OnFailureListener (short name h8.f_2). */
public interface f_2 {
    /** onFailure. */
    void m(Exception e);
}
