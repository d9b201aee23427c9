package hc;

/** Stand-in for com.google.firebase.firestore.core.Query (short name hc.k0_2); here only document queries. */
public final class k0_2 {
    public final String path;

    private k0_2(String path) {
        this.path = path;
    }

    /** atPath. */
    public static k0_2 a(String path) {
        return new k0_2(path);
    }
}
