package oc;

import app.ui.listeners.ChatCallbackListener;
import chat.ChatMessage;

/**
 * Kind 1: a bot chat's answer (its images) fills the "..." row.
 */
public final class ChatResultRunnable implements Runnable {
    public final ChatCallbackListener listener;
    public final ChatMessage message;
    public final int kind;

    public ChatResultRunnable(ChatCallbackListener listener, ChatMessage message, int kind) {
        this.listener = listener;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.listener.activity.addMessage(this.message, true);
    }
}
