/*
 * Shows a dark, rounded alert dialog with two buttons, but only when a boolean flag in the private
 * shared preferences file "DialogPreference" is still false. The caller builds the class with a
 * Context and calls showAlertDialog. That method builds the dialog and shows it, and only then
 * restyles it, because the window, the buttons and the platform title and message views are only
 * reachable after show. Once styling is done, the flag is written, so later calls return without
 * showing anything.
 */
package com.obnotix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class report 
{
	/**
	 * The preference key for the shown-once flag; it is read at the start of showAlertDialog and
	 * set to true at its end.
	 */
	private static final String PREF_DIALOG_DISPLAYED = "dialogDisplayed";
	private Context context;

	public report(Context context) {
		this.context = context;
	}

	public void showAlertDialog() {
		SharedPreferences preferences = context.getSharedPreferences("DialogPreference", Context.MODE_PRIVATE);
		boolean dialogDisplayed = preferences.getBoolean(PREF_DIALOG_DISPLAYED, false);

		// When the flag is already true, the whole body is skipped and nothing is shown.
		if (!dialogDisplayed) {
			AlertDialog.Builder builder;
			// On API 21 and above the device default light dialog theme is forced; older versions
			// use the builder's default theme for the context.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
			} else {
				builder = new AlertDialog.Builder(context);
			}

			int strokeColor = Color.parseColor("#FFFFFFFF");
			// Background for the dialog window: a 2 px white stroke, a corner radius of 40 and a
			// dark fill. It is applied only after show.
			GradientDrawable drawable = new GradientDrawable();
			drawable.setStroke(2, strokeColor);
			drawable.setCornerRadius(40);
			drawable.setColor(Color.parseColor("#FF202020"));
      

			final AlertDialog dialog = builder.setTitle("").setMessage("Modded by Nightowl, Join My Telegram for more Mods and Updates!")
			.setPositiveButton("TELEGRAM", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/nightowl_mods"));
						context.startActivity(browserIntent);
					}
				})
				.setNegativeButton("NOPE", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Toast.makeText(context, "Modded by Nightowl", Toast.LENGTH_SHORT).show();
					}
				}).create();

			// Being non-cancelable, the dialog ignores back presses and outside taps, so only the
			// two buttons close it.
			dialog.setCancelable(false);
			dialog.show();

			// Copying the current window attributes first means only the width changes. The 560 is
			// in raw pixels, so the on-screen size varies with screen density.
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			layoutParams.copyFrom(dialog.getWindow().getAttributes());
			int targetWidth = 560;
			layoutParams.width = targetWidth;
			dialog.getWindow().setAttributes(layoutParams);

			// getButton returns the buttons only after show has run, which is why this styling
			// comes after show.
			Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			positiveButton.setTextColor(Color.parseColor("#0091EA"));
			negativeButton.setTextColor(Color.parseColor("#FFFF0008"));
			dialog.getWindow().setBackgroundDrawable(drawable);
			dialog.getWindow().setGravity(Gravity.CENTER);

			int titleColor = Color.parseColor("#FFFFFFFF");
			int messageColor = Color.parseColor("#FFFFFFFF");

			// Platform view ids are looked up by name at runtime. If a name is not found,
			// getIdentifier gives 0 and findViewById returns null, hence the null checks here and
			// at the typeface step.
			TextView titleTextView = (TextView) dialog.findViewById(context.getResources().getIdentifier("alertTitle", "id", "android"));
			if (titleTextView != null) {
				titleTextView.setTextColor(titleColor);
				titleTextView.setGravity(Gravity.CENTER);
			}

			TextView messageTextView = (TextView) dialog.findViewById(context.getResources().getIdentifier("message", "id", "android"));
			if (messageTextView != null) {
				messageTextView.setTextColor(messageColor);
				messageTextView.setGravity(Gravity.CENTER);
			}

			// createFromAsset throws if font.ttf is missing from the assets. That would happen
			// before the flag is saved, so the dialog would appear again on the next call.
			Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font.ttf");
			positiveButton.setTypeface(typeface);
			negativeButton.setTypeface(typeface);
			if (messageTextView != null) {
				messageTextView.setTypeface(typeface);
			}
			if (titleTextView != null) {
				titleTextView.setTypeface(typeface);
			}

			// apply writes the flag asynchronously. It runs only after the dialog has been shown
			// and styled.
			preferences.edit().putBoolean(PREF_DIALOG_DISPLAYED, true).apply();
		}
	}
}
