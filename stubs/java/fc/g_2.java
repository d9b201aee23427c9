package fc;

/** Stand-in for com.google.firebase.firestore.EventListener (short name fc.g_2). */
public interface g_2<T> {
    /** onEvent: a value or an error. */
    void a(T value, com.google.firebase.firestore.b_2 error);
}
