package app.art.actions;

import ads.AdManager;
import ads.AdsInitializer;

import app.holder.AdHolder;
import app.startup.EmptyDownloadListener;
import app.startup.RemoteConfigManager;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

/**
 * Outcome of the rewarded ad shown while art is generated. The generation does not wait for it;
 * once the ad is over, shown or not, the next one is loaded for the following request.
 */
public final class AdDisplayHandler implements AdsInitializer.InitListener {
    public final GenerateArtActivity activity;

    public AdDisplayHandler(GenerateArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitialized() {
        reload();
    }

    @Override
    public final void onInitFailed() {
        reload();
    }

    private void reload() {
        AdManager adManager = AdHolder.adManager;
        if (adManager != null && RemoteConfigManager.rewardGenArt) {
            adManager.load(new EmptyDownloadListener());
        }
    }
}
