/*
 * Receives a result or an error and hands each one to the ChatActivity's UI thread as a task
 * object built from this handler. ChatFinishAction later reads the activity field to finish that
 * activity.
 */
package app.ui.listeners;

import app.bot.BotProfile;
import app.callbacks.ResultCallback;
import app.executor.ActionRunnable;
import app.executor.MixedTask;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * Result callback for {@code ChatActivity} that handles both outcomes on the
 * Activity's UI thread.
 */
public final class ChatCallbackHandler implements ResultCallback {

    public final ChatActivity activity;
    public final BotProfile listener;

    public ChatCallbackHandler(ChatActivity activity, BotProfile listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onError(String message) {
        activity.runOnUiThread(new ActionRunnable(this, message, 2));
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException unless the result is a String or null.
        final String quote = (String) result;
        ChatActivity activity = this.activity;
        BotProfile listener = this.listener;
        activity.runOnUiThread(new MixedTask(this, listener, 2));
    }
}
