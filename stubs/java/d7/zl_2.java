package d7;

/**
 * Stand-in for the ad SDK's threading switches (short name d7.zl_2): a and b move initialization,
 * d moves interstitial loading off the calling thread; e() reads a switch. All are off here.
 */
public final class zl_2 {
    public static final zl_2 a = new zl_2(Boolean.FALSE);
    public static final zl_2 b = new zl_2(Boolean.FALSE);
    public static final zl_2 d = new zl_2(Boolean.FALSE);

    private final Object value;

    private zl_2(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
