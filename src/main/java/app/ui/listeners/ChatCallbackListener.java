/*
 * Relays chat results to the UI thread. A success is posted as a ChatResultRunnable with mode 1. A
 * failure clears the client's current request and posts a SyncTask carrying the error, also with
 * mode 1.
 */
package app.ui.listeners;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import app.sync.SyncTask;
import chat.ChatMessage;
import oc.ChatResultRunnable;
import app.callbacks.ResultCallback;

public final class ChatCallbackListener implements ResultCallback {

    public final ChatActivity activity;

    public ChatCallbackListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ChatMessage message = (ChatMessage) data;
        // Unlike onError, this path leaves chatClient.currentRequest untouched.
        activity.runOnUiThread(new ChatResultRunnable(this, message, 1));
    }

    @Override
    public void onError(String error) {
        activity.chatClient.currentRequest = null;
        activity.runOnUiThread(new SyncTask(this, error, 1));
    }
}
