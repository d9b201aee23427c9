/*
 * Home-screen navigator for the main activity. A null suggestion or topic is ignored. Otherwise
 * the listener logs an event and passes a runnable to showAdThen: SuggestChatRunnable for a
 * prompt, UiUpdateRunnable with kind 0 for a bot profile.
 */
package app.ui.listeners;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import analytics.Analytics;
import app.bot.BotProfile;
import app.home.HomeFragment;

public final class TopicSelectListener implements HomeFragment.HomeNavigator {

    public final MainActivity activity;

    public TopicSelectListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuggestionSelected(String prompt) {
        if(prompt == null) {
            return;
        }
        Analytics.logEvent("main_select_suggest");
        // The chat opening is wrapped in a runnable so it can run after the ad step.
        activity.showAdThen(new SuggestChatRunnable(activity, prompt));
    }

    @Override
    public void onTopicSelected(BotProfile profile) {
        if(profile == null) {
            return;
        }
        Analytics.logEvent("main_topic_click");
        // Passes this listener so the runnable can reach the activity through it.
        activity.showAdThen(new UiUpdateRunnable(this, profile, 0));
    }
}
