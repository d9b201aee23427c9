package app.ui.listeners;

import android.content.DialogInterface;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * A dialog button listener that runs three actions on the host
 * {@code ChatActivity} in order: {@code postUiUpdate()},
 * {@code hideKeyboard()} and {@code exitWithAd()}.
 */
public final class ChatResetDialogListener implements DialogInterface.OnClickListener {

    public final ChatActivity activity;

    public ChatResetDialogListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Keep this order: the UI update is posted first, then the keyboard is hidden, and
        // exitWithAd runs last.
        ChatActivity activity = this.activity;
        activity.postUiUpdate();
        this.activity.hideKeyboard();
        this.activity.exitWithAd();
    }
}
