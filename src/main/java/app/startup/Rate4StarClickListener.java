/*
 * Four-star choice: logs it, closes the dialog before opening the rate page through
 * ClipboardHelper, then stores can_show_rate1 as false.
 */
package app.startup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import analytics.Analytics;
import utils.ClipboardHelper;

public final class Rate4StarClickListener implements View.OnClickListener {
	public final Dialog dialog;
	public final Activity activity;

	public Rate4StarClickListener(Dialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Dialog dialog = this.dialog;
		Activity activity = this.activity;
		Analytics.logEvent("rate_4_star");
		dialog.dismiss();
		ClipboardHelper.openRatePage(activity);
		Prefs.putBoolean("can_show_rate1", false);
	}
}
