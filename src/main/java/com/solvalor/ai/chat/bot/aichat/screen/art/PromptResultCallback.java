/*
 * Takes a prompt string and leaves it in AppGlobals.pendingMessage, where the art screen's R() and
 * onSelected copy it into the prompt field; it then finishes the activity.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.startup.AppGlobals;

import kotlin.Unit;

public final class PromptResultCallback extends Lambda implements Function1 {
    public final GeneratePromptArtActivity activity;

    public PromptResultCallback(GeneratePromptArtActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        GeneratePromptArtActivity generatePromptArtActivity = this.activity;
        // Overwrites any prompt still waiting there.
        AppGlobals.pendingMessage = it;
        generatePromptArtActivity.finish();
        return Unit.INSTANCE;
    }
}
