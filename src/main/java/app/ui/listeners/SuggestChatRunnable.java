/*
 * Running it opens ChatActivity from the bound MainActivity, passing KEY_ACTION set to 4 and the
 * suggestion text under KEY_SUGGEST_TEXT.
 */
package app.ui.listeners;

import java.util.Objects;

import ads.MainConstants;

public final class SuggestChatRunnable implements Runnable {
    public final com.solvalor.ai.chat.bot.aichat.screen.MainActivity activity;
    public final String suggestText;

    public SuggestChatRunnable(com.solvalor.ai.chat.bot.aichat.screen.MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.suggestText = str;
    }

    @Override
    public final void run() {
        com.solvalor.ai.chat.bot.aichat.screen.MainActivity activity = this.activity;
        String suggestText = this.suggestText;
        MainConstants mainConstants = com.solvalor.ai.chat.bot.aichat.screen.MainActivity.interstitialAd;
        // A null activity throws here, before any intent is built.
        Objects.requireNonNull(activity);
        // The explicit intent targets ChatActivity directly, and the extras must be read there
        // under these exact keys.
        android.content.Intent i = new android.content.Intent(activity, com.solvalor.ai.chat.bot.aichat.screen.ChatActivity.class);
        i.putExtra("KEY_ACTION", 4);
        i.putExtra("KEY_SUGGEST_TEXT", suggestText);
        activity.startActivity(i);
    }
}
