package k5;

/**
 * Stand-in for com.google.android.gms.ads.AdListener (short name k5.c_2): the events of a banner or
 * native ad load; b(error) is onAdFailedToLoad.
 */
public abstract class c_2 {
    public void b(i_2 error) {
    }
}
