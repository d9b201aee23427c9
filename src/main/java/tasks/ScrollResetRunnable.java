package tasks;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * Kind 1: the chat list follows new messages again: auto-scroll back on, the scroll-to-bottom
 * arrow hidden, and the list scrolled to its end.
 */
public final class ScrollResetRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public ScrollResetRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.autoScrollEnabled = true;
        this.activity.viewBinding.imvArrowBottom.setVisibility(View.GONE);
        this.activity.scrollToEnd();
    }
}
