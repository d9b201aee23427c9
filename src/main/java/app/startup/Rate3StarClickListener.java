/*
 * Three-star choice: logs it, shows stars one to three, shows a thank-you toast from
 * thanks_for_rate, closes the dialog and stores can_show_rate1 as false; it opens neither feedback
 * nor the rate page.
 */
package app.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichatx.R;

public final class Rate3StarClickListener implements View.OnClickListener {
	public final View star1;
	public final View star2;
	public final View star3;
	public final View star4;
	public final View star5;
	public final Activity activity;
	public final Dialog dialog;

	public Rate3StarClickListener(View star1, View star2, View star3, View star4, View star5, Activity activity, Dialog dialog) {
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
		Context context = this.activity;
		Dialog dialog = this.dialog;
		Analytics.logEvent("rate_3_star");
		// 0 is View.VISIBLE and 4 is View.INVISIBLE, so the last two stars stay hidden but keep
		// their space.
		star1.setVisibility(0);
		star2.setVisibility(0);
		star3.setVisibility(0);
		star4.setVisibility(4);
		star5.setVisibility(4);
		String string = context.getString(R.string.thanks_for_rate);
		// Duration 0 is Toast.LENGTH_SHORT.
		Toast.makeText(context, string, 0).show();
		dialog.dismiss();
		Prefs.putBoolean("can_show_rate1", false);
	}
}
