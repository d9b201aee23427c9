package onboardui;

import androidx.lifecycle.Observer;

import app.startup.NativeAdHolder;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

/**
 * Takes the fourth onboarding page's native ad once it has loaded, and shows it while that page is
 * the current one.
 */
public final class FourthAdObserver implements Observer<Boolean> {
    public final OnboardActivity activity;

    public FourthAdObserver(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean loaded) {
        if (Boolean.TRUE.equals(loaded)) {
            activity.fourthAd = NativeAdHolder.nativeOnboard4Ad;
            if (activity.currentPage == 3) {
                activity.showAd(activity.fourthAd);
            }
        }
    }
}
