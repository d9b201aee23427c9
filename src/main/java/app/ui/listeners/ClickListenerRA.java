package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import analytics.Analytics;

/**
 * Kind 0: the chat screen's gpt3 option selects GPT-3.5.
 */
public final class ClickListenerRA implements View.OnClickListener {
    public final ChatActivity activity;
    public final int kind;

    public ClickListenerRA(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("c_gpt3");
        this.activity.selectGpt35Model();
    }
}
