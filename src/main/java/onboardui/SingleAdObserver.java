package onboardui;

import androidx.lifecycle.Observer;

import app.startup.NativeAdHolder;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

/**
 * With one shared onboarding ad, shows it as soon as it has loaded; it then stays in the
 * placeholder while the pages change.
 */
public final class SingleAdObserver implements Observer<Boolean> {
    public final OnboardActivity activity;

    public SingleAdObserver(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean loaded) {
        if (Boolean.TRUE.equals(loaded)) {
            activity.firstAd = NativeAdHolder.nativeOnboard1Ad;
            activity.showAd(activity.firstAd);
        }
    }
}
