package onboardui;

import androidx.lifecycle.Observer;

import app.startup.NativeAdHolder;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

/**
 * Takes the first onboarding page's native ad once it has loaded, and shows it while that page is
 * the current one.
 */
public final class FirstAdObserver implements Observer<Boolean> {
    public final OnboardActivity activity;

    public FirstAdObserver(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean loaded) {
        if (Boolean.TRUE.equals(loaded)) {
            activity.firstAd = NativeAdHolder.nativeOnboard1Ad;
            if (activity.currentPage == 0) {
                activity.showAd(activity.firstAd);
            }
        }
    }
}
