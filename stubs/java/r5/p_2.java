package r5;

import android.content.Context;

/**
 * Stand-in for the ad SDK's client holder (short name r5.p_2): f is the instance, b the client that
 * creates ad managers.
 */
public final class p_2 {
    public static final p_2 f = new p_2();

    public final Client b = new Client();

    public static final class Client {
        public k0_2 a(Context context, z3_2 size, String adUnitId) {
            return new k0_2(context, adUnitId);
        }
    }
}
