package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener: told when the user has
 * watched enough of a rewarded ad to earn its reward.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
