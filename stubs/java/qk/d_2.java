package qk;

/** Stand-in for kotlin-reflect's storage.LockBasedStorageManager (short name qk.d_2): named by its debug text; e is NO_LOCKS. */
public class d_2 implements m_2 {
    public static final d_2 e = new d_2("NO_LOCKS");

    public final String debugText;

    public d_2(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " (" + debugText + ")";
    }
}
