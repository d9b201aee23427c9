package d7;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import k5.i_2;

/**
 * Stand-in for the ad SDK's interstitial load-callback wrapper (short name d7.tf_2): passes the
 * ad manager's load result on to the app's InterstitialAdLoadCallback.
 */
public final class tf_2 {
    public final InterstitialAdLoadCallback callback;
    public final String adUnitId;

    public tf_2(InterstitialAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void a(i_2 error) {
        callback.onAdFailedToLoad(error);
    }
}
