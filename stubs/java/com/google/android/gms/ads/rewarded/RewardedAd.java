package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import k5.e_2;
import k5.i_2;

/**
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAd: a loaded rewarded ad. Every load
 * reports no fill, so no instance is ever made.
 */
public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, e_2 request, RewardedAdLoadCallback callback) {
        i_2.reportNoFill(callback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
