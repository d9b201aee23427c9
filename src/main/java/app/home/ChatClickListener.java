/*
 * Handles the home chat button. It logs home_c_chat and, when the fragment has a navigator, hands
 * the navigator's MainActivity an AdRunnable through showAdThen.
 */
package app.home;

import android.view.View;

import ads.MainConstants;
import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import lang.ParameterChecks;
import launch.AdRunnable;
import app.ui.listeners.TopicSelectListener;

import java.util.Objects;

public final class ChatClickListener implements View.OnClickListener{
    public final HomeFragment fragment;

    public ChatClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        ParameterChecks.checkParameter(fragment, "this$0");
        Analytics.logEvent("home_c_chat");
        HomeFragment.HomeNavigator listener = fragment.navigator;
        if (listener != null) {
            // The navigator must be a TopicSelectListener. requireNonNull fails here if it holds
            // no activity, instead of failing later inside showAdThen.
            MainActivity activity = ((TopicSelectListener) listener).activity;
            MainConstants constants = MainActivity.interstitialAd;
            Objects.requireNonNull(activity);
            // The chat is reached through showAdThen, with kind 2 passed to AdRunnable.
            activity.showAdThen(new AdRunnable(activity, 2));
        }
    }
}
