/*
 * Handles taps on the content-suggestion list in HomeFragment by logging the tap and handing the
 * text to the navigator.
 */
package app.home;

import app.chat.ui.SuggestAdapter;
import app.ui.listeners.TopicSelectListener;

import analytics.Analytics;

import chat.ChatPromptItem;

public final class SuggestClickListener implements SuggestAdapter.SuggestListener {
    public final HomeFragment fragment;

    public SuggestClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onPromptSelected(ChatPromptItem suggest, int index) {
        a.i_2.s(suggest, "suggest");
    }

    @Override
    public final void onSuggestSelected(String content) {
        a.i_2.s(content, "content");
        Analytics.logEvent("home_suggest_click");
        HomeFragment.HomeNavigator homeNavigator = this.fragment.navigator;
        // With no navigator the tap is only logged; a navigator that is set must be a
        // TopicSelectListener, because of the cast below.
        if (homeNavigator == null) {
            return;
        }
        TopicSelectListener topicSelectListener = (TopicSelectListener) homeNavigator;
        topicSelectListener.onSuggestionSelected(content);
    }
}
