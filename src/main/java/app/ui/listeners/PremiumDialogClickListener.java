/*
 * Clicking dismisses the bound dialog, logs premium_open_limit_question and then opens
 * PremiumActivity from the ChatActivity. Both objects are fixed at construction.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

import java.util.Objects;

import analytics.Analytics;

public final class PremiumDialogClickListener implements android.view.View.OnClickListener {
    public final ChatActivity activity;
    public final Dialog dialog;

    public PremiumDialogClickListener(ChatActivity chatActivity, Dialog dialog) {
        this.activity = chatActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ChatActivity this_apply = this.activity;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(this_apply);
        // The dialog is dismissed first, so it does not stay open over the chat screen once
        // PremiumActivity is launched.
        dialog.dismiss();
        Analytics.logEvent("premium_open_limit_question");
        this_apply.startActivity(new android.content.Intent(this_apply, PremiumActivity.class));
    }
}
