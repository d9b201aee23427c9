package tasks;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * Kind 1: the chat screen waits for an answer. Leaving now asks first, the input bar gives way to
 * the loading chip (a tap on it stops the answer); TaskStarter kind 1 turns this back.
 */
public final class SendStateRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public SendStateRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.confirmExitOnBack = true;
        this.activity.viewBinding.llInput.setVisibility(View.INVISIBLE);
        this.activity.viewBinding.loading.setVisibility(View.VISIBLE);
    }
}
