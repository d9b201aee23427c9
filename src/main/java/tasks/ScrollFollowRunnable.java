package tasks;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import app.chat.ui.ChatAdapter;

/**
 * Kind 1: the chat list's second look after scrollToEnd jumped to the last row: a last row taller
 * than the list is scrolled to its bottom.
 */
public final class ScrollFollowRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public ScrollFollowRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!this.activity.autoScrollEnabled) {
            return;
        }
        ChatAdapter.ChatViewHolder holder = this.activity.getLastMessageViewHolder();
        if (holder != null && holder.itemView.getHeight() > this.activity.viewBinding.reMessage.getHeight()) {
            this.activity.viewBinding.reMessage.scrollBy(0, 10000);
        }
    }
}
