package com.google.android.gms.ads.interstitial;

import k5.i_2;

/**
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback: told whether an
 * interstitial (m5.a_2) loaded or why not.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(m5.a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(i_2 error) {
    }
}
