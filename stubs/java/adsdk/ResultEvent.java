package adsdk;

import k5.e_2;

/**
 * Stand-in for com.google.android.gms.ads.AdRequest under the name the chat code uses; the same
 * class as k5.e_2.
 */
public final class ResultEvent extends e_2 {
    public ResultEvent(e_2.a_2 builder) {
        super(builder);
    }
}
