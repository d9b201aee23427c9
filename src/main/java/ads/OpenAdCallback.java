package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Content callback of the app-open ad: while the ad is on screen AdsInitializer.initializing is
 * set, so no second one is shown; once it is closed or could not be shown, the used ad is dropped
 * and the next one is loaded.
 */
public final class OpenAdCallback extends FullScreenContentCallback {
    public final AdmobInterstitial owner;
    public final Activity activity;

    public OpenAdCallback(AdmobInterstitial owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.i("openAdmob", "onAdDismissedFullScreenContent: ");
        loadNext();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.i("openAdmob", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        loadNext();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.i("openAdmob", "onAdShowedFullScreenContent: ");
        AdsInitializer.initializing = true;
    }

    private void loadNext() {
        owner.interstitialAd = null;
        AdsInitializer.initializing = false;
        owner.loadAd(activity);
    }
}
