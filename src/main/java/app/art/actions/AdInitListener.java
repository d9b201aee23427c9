package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import ads.AdManager;
import ads.AdsInitializer;
import app.holder.AdHolder;
import app.startup.EmptyDownloadListener;
import app.startup.RemoteConfigManager;

/**
 * Ads-initialization listener for {@link GenerateArtActivity}. Both results build the
 * shared {@link AdManager} for the activity from the remote config and, when ads are
 * enabled there, start preloading through an {@link EmptyDownloadListener}.
 */
public final class AdInitListener implements AdsInitializer.InitListener {
    public final GenerateArtActivity activity;

    public AdInitListener(GenerateArtActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure and success run identical code, so the shared manager is built whatever the init
     * outcome. Change both methods together.
     */
    @Override
    public final void onInitFailed() {
        GenerateArtActivity context = this.activity;
        a.i_2.s(context, "context");
        // This replaces any earlier shared AdManager, and the new one keeps this activity as its
        // context.
        AdHolder.adManager = new AdManager(context, RemoteConfigManager.adIdConfig.rewardGenArt);
        // Preloading starts only when remote config enables the art reward ad. The manager is created either
        // way.
        if (RemoteConfigManager.rewardGenArt) {
            AdManager adManager = AdHolder.adManager;
            if (adManager != null) {
                adManager.load(new EmptyDownloadListener());
            }
        }
    }

    @Override
    public final void onInitialized() {
        GenerateArtActivity context = this.activity;
        a.i_2.s(context, "context");
        // These are the same steps as onInitFailed.
        AdHolder.adManager = new AdManager(context, RemoteConfigManager.adIdConfig.rewardGenArt);
        if (RemoteConfigManager.rewardGenArt) {
            AdManager adManager = AdHolder.adManager;
            if (adManager != null) {
                adManager.load(new EmptyDownloadListener());
            }
        }
    }
}
