package ud;

/** Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (short name ud.a_2). */
public interface a_2 {
    /** onUpdate: new values were activated. */
    void a();

    /** onError. */
    void b(g_2 error);
}
