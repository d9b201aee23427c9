package app.ui.listeners;

import android.content.DialogInterface;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import utils.ClipboardHelper;

/**
 * A dialog button listener that passes the host {@code ChatActivity} to
 * {@code ClipboardHelper.clearHistory}.
 */
public final class ChatDialogConfirmListener implements DialogInterface.OnClickListener {

    public final ChatActivity activity;

    public ChatDialogConfirmListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the clicked button are ignored; the only effect is clearHistory on the
        // host activity.
        ClipboardHelper.clearHistory(this.activity);
    }
}
