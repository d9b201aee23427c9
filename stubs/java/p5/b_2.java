package p5;

/**
 * Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (short
 * name p5.b_2): a() runs once the ad SDK has initialized.
 */
public interface b_2 {
    void a();
}
