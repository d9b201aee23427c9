package app.ui.listeners;

import app.chat.ui.ChatAdapter.ChatViewHolder;
import chat.ChatMessage;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import java.util.Objects;

/**
 * Publishes one step of the typewriter effect: shows the text typed so far
 * in the view holder (with a trailing " _" cursor while typing continues),
 * hides the typing indicator and scrolls to the end when the host allows it.
 */
public final class TypewriterUpdateRunnable implements Runnable {

    public final ChatActivity activity;
    public final ChatViewHolder viewHolder;
    public final int currentIndex;
    public final ChatMessage question;
    public final ChatMessage answer;

    public TypewriterUpdateRunnable(ChatActivity activity, ChatViewHolder viewHolder, int currentIndex, ChatMessage question, ChatMessage answer) {
        this.activity = activity;
        this.viewHolder = viewHolder;
        this.currentIndex = currentIndex;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final void run() {
        ChatActivity activity = this.activity;
        ChatViewHolder holder = this.viewHolder;
        int currentIndex = this.currentIndex;
        ChatMessage question = this.question;
        ChatMessage answer = this.answer;
        Objects.requireNonNull(activity);
        // A null holder skips the whole update; the text keeps building up in answer.
        if (holder != null) {
            // Full text without a cursor is shown when adLoaded is set, which TypewriterTask does
            // when it skips ahead, or at the last index. Otherwise " _" is appended.
            if (activity.adLoaded || currentIndex == question.content.length() - 1) {
                holder.contentMessage.setText(answer.content);
            } else {
                holder.contentMessage.setText(androidx.fragment.app.w_2.e(new StringBuilder(), answer.content, " _"));
            }
            // 4 is View.INVISIBLE, so the indicator keeps its space in the layout. 0 is
            // View.VISIBLE.
            holder.typingView.setVisibility(4);
            holder.contentMessage.setVisibility(0);
            // ChatTouchListener clears showHeader while the user drags, so auto-scroll does not
            // fight the touch.
            if (activity.showHeader) {
                activity.scrollToEnd();
            }
        }
    }
}
