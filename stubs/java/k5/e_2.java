package k5;

import r5.j2_2;

/**
 * Stand-in for com.google.android.gms.ads.AdRequest (short name k5.e_2) and its Builder (a_2): the
 * request data the builder collected, handed to the load calls as field a. The
 * app also names it adsdk.ResultEvent.
 */
public class e_2 {
    public final j2_2 a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public final j2_2 a = new j2_2();
    }
}
