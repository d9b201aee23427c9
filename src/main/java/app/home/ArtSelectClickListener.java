/*
 * Forwards an art item picked in the topic art adapter to the home fragment's navigator and logs a
 * home_art_click event first. Nothing happens while the fragment has no navigator.
 */
package app.home;

import analytics.Analytics;
import app.bot.BotProfile;
import app.ui.listeners.TopicSelectListener;
import lang.ParameterChecks;

public final class ArtSelectClickListener implements TopicArtAdapter.ArtSelectListener {
    /**
     * The navigator is read from this fragment at click time, so a navigator set or cleared later
     * is honoured.
     */
    public final HomeFragment fragment;

    public ArtSelectClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onArtSelected(BotProfile artItem) {
        HomeFragment fragment = this.fragment;
        ParameterChecks.checkParameter(fragment, "this$0");
        if (fragment.navigator != null) {
            Analytics.logEvent("home_art_click");
            HomeFragment.HomeNavigator listener = fragment.navigator;
            if (listener != null) {
                ((TopicSelectListener) listener).onTopicSelected(artItem);
            }
        }
    }
}
