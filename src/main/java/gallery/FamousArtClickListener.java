package gallery;

import analytics.Analytics;
import app.bot.BotProfile;
import app.home.HomeFragment;
import app.home.TopicArtAdapter;

/**
 * A tap on a famous person on Home opens a chat with that person's bot, as a tap on a topic bot
 * does.
 */
public final class FamousArtClickListener implements TopicArtAdapter.ArtSelectListener {
    public final HomeFragment fragment;

    public FamousArtClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onArtSelected(BotProfile botProfile) {
        Analytics.logEvent("home_famous_click");
        HomeFragment.HomeNavigator navigator = fragment.navigator;
        if (navigator != null) {
            navigator.onTopicSelected(botProfile);
        }
    }
}
