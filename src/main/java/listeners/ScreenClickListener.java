package listeners;

import android.app.Activity;
import android.view.View;

import analytics.Analytics;

/**
 * A screen's back button (kind 2, the invite screen): leaves the screen as Back does.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ScreenClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            Analytics.logEvent("gift_click_back");
            activity.onBackPressed();
        }
    }
}
