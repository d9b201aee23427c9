/*
 * Hands the result of an answer request to the UI thread. A success is cast to a ChatMessage and
 * wrapped in an AnswerRunnable. A failure first clears the chat client's current request and then
 * posts a ChatErrorRunnable with mode 2.
 */
package app.ui.listeners;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import chat.ChatMessage;
import oc.ChatErrorRunnable;
import app.callbacks.ResultCallback;

public final class AnswerCallback implements ResultCallback {

    public final ChatActivity activity;

    public AnswerCallback(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes every successful result is a ChatMessage; any other type throws
        // ClassCastException.
        ChatMessage message = (ChatMessage) data;
        activity.runOnUiThread(new AnswerRunnable(this, message));
    }

    @Override
    public void onError(String error) {
        activity.chatClient.currentRequest = null;
        activity.runOnUiThread(new ChatErrorRunnable(this, error, 2));
    }
}
