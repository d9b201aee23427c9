/*
 * Ad load listener that only logs an analytics event for each outcome; ChatActivity passes it to
 * every reward ad load.
 */
package com.solvalor.ai.chat.bot.aichat.screen;

import analytics.Analytics;

import ads.AdsInitializer;

public final class RewardLoadCallback implements AdsInitializer.AdLoadListener {
    @Override
    public final void onError(String message) {
        Analytics.logEvent("load_reward_fail");
    }

    @Override
    public final void onLoaded() {
        Analytics.logEvent("load_reward_success");
    }

}
