/*
 * Wraps an action so it runs once the interstitial finishes. In both the success and failure
 * callbacks it first starts the next interstitial load, then runs the action.
 */
package com.solvalor.ai.chat.bot.aichat.screen;

import ads.AdsInitializer;

public final class RunAfterAd implements AdsInitializer.InitListener {
    public final Runnable runnable;

    public RunAfterAd(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onInitialized() {
        MainActivity.initAdCallback();
        runnable.run();
    }

    @Override
    public void onInitFailed() {
        MainActivity.initAdCallback();
        runnable.run();
    }
}
