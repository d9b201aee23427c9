/*
 * Keeps the ChatActivity passed at construction in a public final field while acting as a
 * recognition-result listener.
 */
package com.solvalor.ai.chat.bot.aichat.screen;

import app.speech.RecognitionResultListener;

public final class ActivityListener implements RecognitionResultListener {
    public final ChatActivity activity;

    public ActivityListener(ChatActivity activity) {
        this.activity = activity;
    }
}
