package dl;

/** Stand-in for kotlinx.coroutines.DebugStringsKt (short name dl.d0_2): u(o) is hexAddress, o's identity hash in hex. */
public final class d0_2 {
    private d0_2() {
    }

    public static String u(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
