/*
 * Clicking dismisses the bound dialog and then opens TutorialVersionActivity from the
 * ChatActivity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialVersionActivity;

import java.util.Objects;

public final class TutorialDialogClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final ChatActivity activity;

    public TutorialDialogClickListener(ChatActivity chatActivity, Dialog dialog) {
        this.activity = chatActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ChatActivity this_apply = this.activity;
        Dialog dialog = this.dialog;
        // A null activity throws here, before the dialog is dismissed, so nothing changes on
        // screen in that case.
        Objects.requireNonNull(this_apply);
        dialog.dismiss();
        this_apply.startActivity(new android.content.Intent(this_apply, TutorialVersionActivity.class));
    }
}
