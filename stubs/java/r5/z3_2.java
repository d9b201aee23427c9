package r5;

/**
 * Stand-in for the ad SDK's ad size parcel (short name r5.z3_2); d1() is the full-screen
 * (interstitial) size.
 */
public final class z3_2 {
    public final boolean interstitial;

    private z3_2(boolean interstitial) {
        this.interstitial = interstitial;
    }

    public static z3_2 d1() {
        return new z3_2(true);
    }
}
