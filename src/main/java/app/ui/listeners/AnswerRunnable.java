/*
 * Runs on the UI thread with a message received by AnswerCallback. It logs the message and passes
 * it, with the callback's activity, to ChatActivity.handleAnswer.
 */
package app.ui.listeners;

import android.util.Log;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import chat.ChatMessage;

public final class AnswerRunnable implements Runnable {

    public final AnswerCallback holder;
    public final ChatMessage message;

    public AnswerRunnable(AnswerCallback holder, ChatMessage message){
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("mainActivity", "getAnswer success: " + message.action + " | " + message.action);
        // The activity comes from the callback, so this runnable needs no reference of its own.
        ChatActivity.handleAnswer(holder.activity, message);
    }
}
