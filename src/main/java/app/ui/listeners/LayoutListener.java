/*
 * On every global layout pass, records the tallest root height seen so far in the activity's
 * selectedIndex field and scrolls the chat to its end.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ChatActivity activity;

    public LayoutListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The stored value only grows: a height of 1800 followed by 1000 leaves it at 1800.
        if (activity.viewBinding.root.getHeight() > activity.selectedIndex) {
            activity.selectedIndex = activity.viewBinding.root.getHeight();
        }
        activity.scrollToEnd();
    }
}
