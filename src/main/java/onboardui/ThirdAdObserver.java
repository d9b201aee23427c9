package onboardui;

import androidx.lifecycle.Observer;

import app.startup.NativeAdHolder;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

/**
 * Takes the third onboarding page's native ad once it has loaded, and shows it while that page is
 * the current one.
 */
public final class ThirdAdObserver implements Observer<Boolean> {
    public final OnboardActivity activity;

    public ThirdAdObserver(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean loaded) {
        if (Boolean.TRUE.equals(loaded)) {
            activity.thirdAd = NativeAdHolder.nativeOnboard3Ad;
            if (activity.currentPage == 2) {
                activity.showAd(activity.thirdAd);
            }
        }
    }
}
