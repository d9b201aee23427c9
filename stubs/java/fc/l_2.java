package fc;

/** Stand-in for com.google.firebase.firestore.ListenerRegistration (short name fc.l_2). */
public interface l_2 {
    void remove();
}
