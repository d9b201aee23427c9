package observers;

import androidx.lifecycle.Observer;

import app.startup.NativeAdHolder;
import app.startup.RemoteConfigManager;
import com.solvalor.ai.chat.bot.aichat.screen.language.LanguageActivity;
import features.FeatureGate;

/**
 * Shows language native ad 2 in the screen's placeholder once it has loaded, unless the other ad
 * holds the placeholder; onResume then reloads this one (type 2).
 */
public final class LanguageAd2Observer implements Observer<Boolean> {
    public final LanguageActivity activity;

    public LanguageAd2Observer(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean loaded) {
        if (!Boolean.TRUE.equals(loaded) || !RemoteConfigManager.nativeLanguage || FeatureGate.isPremium()) {
            return;
        }
        if (activity.type == 0 || activity.type == 2) {
            activity.type = 2;
            activity.ads++;
            NativeAdHolder.nativeLanguage2Ad.show(activity.binding.flAdplaceholder);
        }
    }
}
