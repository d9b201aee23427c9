package onboardui;

import androidx.lifecycle.Observer;

import app.startup.NativeAdHolder;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

/**
 * Takes the second onboarding page's native ad once it has loaded, and shows it while that page is
 * the current one.
 */
public final class SecondAdObserver implements Observer<Boolean> {
    public final OnboardActivity activity;

    public SecondAdObserver(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean loaded) {
        if (Boolean.TRUE.equals(loaded)) {
            activity.secondAd = NativeAdHolder.nativeOnboard2Ad;
            if (activity.currentPage == 1) {
                activity.showAd(activity.secondAd);
            }
        }
    }
}
