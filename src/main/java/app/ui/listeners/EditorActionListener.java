/*
 * Sends the trimmed input text when the keyboard's Done action fires. Any other action returns
 * false, so the system's default handling still applies.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final ChatActivity activity;

    public EditorActionListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Unlike the send path in the touch listener, this passes null instead of the pending
            // image.
            activity.sendQuestion(activity.viewBinding.edInput.getText().toString().trim(), null);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
