package app.ui.listeners;

import functions.DialogCallback;

/**
 * Finishes the {@code ChatActivity} held by the given handler. Returns null.
 */
public final class ChatFinishAction implements DialogCallback {

    public final ChatCallbackHandler handler;

    public ChatFinishAction(ChatCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The activity is reached through the handler, so the handler must hold a non-null
        // activity.
        this.handler.activity.finish();
        return null;
    }
}
