/*
 * Ad-load listener that ignores both success and error, used when an ad only needs preloading.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import ads.AdsInitializer;

public final class NoOpResultCallback implements AdsInitializer.AdLoadListener {
    public NoOpResultCallback() {
    }

    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onError(String errorMessage) {
    }
}
