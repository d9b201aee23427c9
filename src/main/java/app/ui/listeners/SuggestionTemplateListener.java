/*
 * Receives picks from the suggestion adapter. A chosen suggestion fills the input field without
 * sending, closes the panel and logs an event; prompt-item picks are ignored.
 */
package app.ui.listeners;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import analytics.Analytics;
import app.chat.ui.SuggestAdapter;
import chat.ChatPromptItem;

public final class SuggestionTemplateListener implements SuggestAdapter.SuggestListener {

    public final ChatActivity activity;

    public SuggestionTemplateListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuggestSelected(String prompt) {
        // The text only prefills the input; sending is still left to the user.
        activity.viewBinding.edInput.setText(prompt);
        activity.slideOutPanel();
        Analytics.logEvent("suggest_c_template");
    }

    @Override
    public void onPromptSelected(ChatPromptItem item, int position) {
    }
}
