/*
 * Logs native_language2_success when the ad loads and native_language2_error when it fails. The
 * error text is discarded.
 */
package app.startup;

import ads.AdsInitializer;
import analytics.Analytics;

public final class NativeLanguage2AdListener implements AdsInitializer.AdLoadListener {
    @Override
    public final void onLoaded() {
        Analytics.logEvent("native_language2_success");
    }

    @Override
    public final void onError(String error) {
        Analytics.logEvent("native_language2_error");
    }
}
