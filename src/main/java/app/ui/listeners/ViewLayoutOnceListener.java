package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * A global layout listener on the host {@code ChatActivity}'s
 * {@code chatLayout} that removes itself on the first layout pass.
 */
public final class ViewLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ChatActivity activity;

    public ViewLayoutOnceListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself on the first call makes this one-shot, so another layout needs a new
        // registration. It must be registered on chatLayout's own observer for this removal to
        // find it.
        this.activity.viewBinding.llInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
