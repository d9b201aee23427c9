package m5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import k5.e_2;

/**
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (short name m5.a_2): a loaded
 * interstitial. This stand-in SDK never fills a request, so no instance is ever made.
 */
public abstract class a_2 {
    // InterstitialAd.load: loads one interstitial on the calling thread
    public static void load(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback callback) {
        new b_2(context, adUnitId, request, callback).run();
    }

    public abstract void setContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
