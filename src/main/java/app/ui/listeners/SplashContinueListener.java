package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.SplashActivity;
import com.solvalor.ai.chat.bot.aichat.screen.language.LanguageActivity;

import java.util.Objects;

/**
 * Click listener on the splash screen:
 * <ol>
 *   <li><b>Analytics</b> - logs the "splash_continue_click" event</li>
 *   <li><b>Navigate</b> - starts {@link LanguageActivity} without a transition animation</li>
 *   <li><b>Close</b> - finishes the splash Activity</li>
 * </ol>
 */
public final class SplashContinueListener implements View.OnClickListener {

    public final SplashActivity splashActivity;

    public SplashContinueListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.splashActivity;
        Objects.requireNonNull(activity);
        Analytics.logEvent("splash_continue_click");
        activity.startActivity(new Intent(activity, LanguageActivity.class));
        // Called right after startActivity, with 0 for both animations, so this transition gets no
        // window animation.
        activity.overridePendingTransition(0, 0);
        // Finishing the splash screen means Back from LanguageActivity does not return to it.
        activity.finish();
    }
}
