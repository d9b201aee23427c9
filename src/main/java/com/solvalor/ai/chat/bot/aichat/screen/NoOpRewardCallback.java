/*
 * Ad load listener that ignores both outcomes; ChatActivity passes it when loading the
 * interstitial.
 */
package com.solvalor.ai.chat.bot.aichat.screen;

import ads.AdsInitializer;

public final class NoOpRewardCallback implements AdsInitializer.AdLoadListener {
    @Override
    public final void onError(String message) {
    }

    @Override
    public final void onLoaded() {
    }

}
