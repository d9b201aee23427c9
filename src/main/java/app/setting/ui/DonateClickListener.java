/*
 * Shared stateless click handler that only records the setting_click_donate analytics event.
 */
package app.setting.ui;

import android.view.View;

import analytics.Analytics;

public final class DonateClickListener implements View.OnClickListener {
    public static final DonateClickListener INSTANCE = new DonateClickListener();

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("setting_click_donate");
    }
}
