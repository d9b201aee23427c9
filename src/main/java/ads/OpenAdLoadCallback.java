package ads;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

/**
 * Load callback of the app-open ad: keeps a loaded ad and its load time in the AdmobInterstitial,
 * and ends the loading state either way.
 */
public final class OpenAdLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobInterstitial owner;

    public OpenAdLoadCallback(AdmobInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(m5.a_2 ad) {
        Log.i("openAdmob", "onAdLoaded: ");
        owner.interstitialAd = ad;
        owner.loadTimeMillis = new Date().getTime();
        owner.isLoadingAd = false;
    }

    @Override
    public final void onAdFailedToLoad(k5.i_2 error) {
        Log.i("openAdmob", "onAdFailedToLoad: " + error.b);
        owner.isLoadingAd = false;
    }
}
