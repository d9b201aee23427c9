/*
 * Load listener for the widget interstitial whose callbacks are empty, so load success or failure
 * changes nothing.
 */
package com.solvalor.ai.chat.bot.aichat.screen.widget_noti;

import ads.AdsInitializer;

public final class WidgetInterstitialListener implements AdsInitializer.AdLoadListener {
    @Override
    public final void onError(String error) {
    }

    @Override
    public final void onLoaded() {
    }
}
