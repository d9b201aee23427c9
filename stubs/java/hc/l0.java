package hc;

/** Stand-in for com.google.firebase.firestore.core.QueryListener (short name hc.l0). */
public final class l0 {
    public final k0_2 query;
    public final o_2.a_2 options;
    private final fc.g_2<v0_2> listener;

    public l0(k0_2 query, o_2.a_2 options, fc.g_2<v0_2> listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }

    /** onViewSnapshot. */
    public void b(v0_2 snapshot) {
        listener.a(snapshot, null);
    }
}
