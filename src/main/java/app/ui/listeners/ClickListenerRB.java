package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import tasks.ScrollResetRunnable;

/**
 * Kind 0: the chat screen's scroll-to-bottom arrow; the list follows new messages again and
 * scrolls to its end.
 */
public final class ClickListenerRB implements View.OnClickListener {
    public final ChatActivity activity;
    public final int kind;

    public ClickListenerRB(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new ScrollResetRunnable(this.activity, 1).run();
    }
}
