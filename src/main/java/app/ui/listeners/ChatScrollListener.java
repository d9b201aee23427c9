/*
 * Bound to one ChatActivity. An upward scroll delta switches off autoScrollEnabled and shows the
 * arrow button, while downward or zero deltas leave both unchanged.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatActivity activity;

    public ChatScrollListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling up stops auto-scroll and shows the scroll-to-bottom button
        if (dy < 0) {
            // The listener only turns the flag off; nothing in it turns auto-scroll back on or
            // hides the arrow.
            activity.autoScrollEnabled = false;
            activity.viewBinding.imvArrowBottom.setVisibility(View.VISIBLE);
        }
    }
}
