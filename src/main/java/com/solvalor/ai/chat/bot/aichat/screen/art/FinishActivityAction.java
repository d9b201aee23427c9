/*
 * Adapts a no-argument dialog callback: invoking it finishes the GenerateArtActivity it was built
 * with and returns Unit, so closing that dialog closes the screen.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import li.DialogCallback;

import mi.LambdaBase;

import kotlin.Unit;

public final class FinishActivityAction extends LambdaBase implements DialogCallback {
    public final GenerateArtActivity activity;

    public FinishActivityAction(GenerateArtActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
