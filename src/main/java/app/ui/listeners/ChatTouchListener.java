package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * Touch listener that updates the host {@code ChatActivity}'s
 * {@code showHeader} flag and never consumes the event:
 * <ul>
 *   <li><b>{@code ACTION_MOVE}</b> &rarr; sets {@code showHeader = false}</li>
 *   <li><b>{@code ACTION_UP}</b> &rarr; sets {@code showHeader = true}</li>
 * </ul>
 */
public final class ChatTouchListener implements View.OnTouchListener {

    public final ChatActivity activity;

    public ChatTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // 1 is ACTION_UP and 2 is ACTION_MOVE. Every other action, such as DOWN or CANCEL, leaves
        // the flag as it is.
        if (actionMasked != 1) {
            if (actionMasked == 2) {
                this.activity.showHeader = false;
            }
        } else {
            this.activity.showHeader = true;
        }
        // Returning false lets the view still handle the event itself.
        return false;
    }
}
