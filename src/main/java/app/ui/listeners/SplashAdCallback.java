package app.ui.listeners;

import ads.AdsInitializer;
import analytics.Analytics;
import app.startup.RemoteConfigManager;
import features.FeatureGate;
import com.solvalor.ai.chat.bot.aichat.screen.SplashActivity;

/**
 * Load listener for the splash interstitial:
 * <ul>
 *   <li><b>onLoaded</b> &rarr; if the splash interstitial is enabled and the
 *       user is not premium, shows it and proceeds once showing succeeds or
 *       fails; otherwise proceeds immediately.</li>
 *   <li><b>onError</b> &rarr; logs the failure event and proceeds.</li>
 * </ul>
 */
public final class SplashAdCallback implements AdsInitializer.AdLoadListener {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Every path in this class ends in exactly one proceed() call, so the splash never stalls on
     * the ad.
     */
    @Override
    public final void onError(String errorMessage) {
        Analytics.logEvent("load_inter_splash_fail");
        SplashActivity activity = this.activity;
        activity.proceed();
    }

    @Override
    public final void onLoaded() {
        Analytics.logEvent("load_inter_splash_success");
        // If the remote flag is off or the user is premium, nothing is shown and proceed() runs at
        // once.
        if (RemoteConfigManager.interSplash && !FeatureGate.isPremium()) {
            Analytics.logEvent("showing_inter_splash");
            // From here on, proceed() is left to whichever listener callback fires.
            this.activity.interstitialAd.show(this.activity, new AdsInitializer.InitListener() {
                @Override
                public final void onInitialized() {
                    Analytics.logEvent("showing_inter_splash_fail");
                    SplashActivity activity = SplashAdCallback.this.activity;
                    activity.proceed();
                }

                @Override
                public final void onInitFailed() {
                    Analytics.logEvent("showing_inter_splash_success");
                    SplashActivity activity = SplashAdCallback.this.activity;
                    activity.proceed();
                }
            });
            // Returning here keeps proceed() from running a second time below.
            return;
        }
        SplashActivity activity = this.activity;
        activity.proceed();
    }
}
