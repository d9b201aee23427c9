package listeners;

import android.app.Activity;
import android.view.View;

import analytics.Analytics;

/**
 * A screen's back button (kind 1, the paywall): leaves the screen as Back does.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Analytics.logEvent("iap_click_back");
            activity.onBackPressed();
        }
    }
}
