/*
 * Two-star choice: logs it, shows the first two stars and hides the other three, opens feedback
 * with empty strings, closes the dialog and stores can_show_rate1 as false.
 */
package app.startup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import analytics.Analytics;
import utils.ClipboardHelper;

public final class Rate2StarClickListener implements View.OnClickListener {
	public final View star1;
	public final View star2;
	public final View star3;
	public final View star4;
	public final View star5;
	public final Activity activity;
	public final Dialog dialog;

	public Rate2StarClickListener(View star1, View star2, View star3, View star4, View star5, Activity activity, Dialog dialog) {
		this.star1 = star1;
		this.star2 = star2;
		this.star3 = star3;
		this.star4 = star4;
		this.star5 = star5;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		View star1 = this.star1;
		View star2 = this.star2;
		View star3 = this.star3;
		View star4 = this.star4;
		View star5 = this.star5;
		Activity activity = this.activity;
		Dialog dialog = this.dialog;
		Analytics.logEvent("rate_2_star");
		// Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden stars keep their
		// layout space.
		star1.setVisibility(0);
		star2.setVisibility(0);
		star3.setVisibility(4);
		star4.setVisibility(4);
		star5.setVisibility(4);
		ClipboardHelper.sendFeedback(activity, "", "");
		dialog.dismiss();
		Prefs.putBoolean("can_show_rate1", false);
	}
}
