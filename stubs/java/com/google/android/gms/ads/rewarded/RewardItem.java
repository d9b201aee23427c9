package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for com.google.android.gms.ads.rewarded.RewardItem: the reward a user earned.
 */
public interface RewardItem {
}
