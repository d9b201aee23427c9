/*
 * Hides the art progress bar of one chat view holder. ResponsePollTask posts it on the UI thread
 * once the last message is no longer the "..." placeholder.
 */
package app.ui.listeners;

import android.view.View;

import app.chat.ui.ChatAdapter.ChatViewHolder;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * Hides the image-creation progress bar of a chat view holder.
 */
public final class HideProgressRunnable implements Runnable {

    public final ChatViewHolder viewHolder;

    public HideProgressRunnable(ChatViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        viewHolder.artProgressBar.setVisibility(View.GONE);
    }
}
