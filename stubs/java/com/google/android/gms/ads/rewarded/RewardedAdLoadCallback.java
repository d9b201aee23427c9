package com.google.android.gms.ads.rewarded;

import k5.i_2;

/**
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback: told whether a rewarded
 * ad loaded or why not.
 */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(i_2 error) {
    }
}
