/*
 * One-star choice in the rating dialog: logs the event, opens feedback with two empty strings,
 * closes the dialog and stores can_show_rate1 as false.
 */
package app.startup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import analytics.Analytics;
import utils.ClipboardHelper;

public final class Rate1StarClickListener implements View.OnClickListener {
	public final Activity activity;
	public final Dialog dialog;

	public Rate1StarClickListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		Activity activity = this.activity;
		Dialog dialog = this.dialog;
		Analytics.logEvent("rate_1_star");
		ClipboardHelper.sendFeedback(activity, "", "");
		dialog.dismiss();
		Prefs.putBoolean("can_show_rate1", false);
	}
}
