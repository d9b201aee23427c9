/*
 * Click handler chosen by mode: 0 treats the target as a PickerFragment and opens the tutorial
 * screen, any other value treats it as a SettingActivity and opens the store's subscription page.
 * Each branch that starts a screen logs its own analytics event first.
 */
package photopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialVersionActivity;

import java.util.Objects;

public final class TutorialClickListener implements View.OnClickListener {
	public final int mode;
	public final Object target;

	public TutorialClickListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 0:
				PickerFragment picker = (PickerFragment) target;

				float offset = picker.dragOffset;

				boolean dragged = false;
				if (offset != 0.0f) {
					dragged = true;
				}
				// While the panel is dragged away, a tap closes the picker instead.
				if (dragged) {
					picker.j().onBackPressed();
					return;
				}
				Analytics.logEvent("gallery_c_tutorial");
				// The object j() returns serves as both the Context and the launcher for the
				// TutorialVersionActivity intent.
				Activity activity = picker.j();
				Class<TutorialVersionActivity> activityClass = TutorialVersionActivity.class;
				activity.startActivity(new Intent(activity, activityClass));
				return;

			default:
				SettingActivity settingActivity = (SettingActivity) target;
				String[] supportEmails = SettingActivity.supportEmails;

				Objects.requireNonNull(settingActivity);

				Analytics.logEvent("setting_click_sub");

				// If no installed app can handle the VIEW intent, the exception's message is shown
				// in a short toast instead of failing the click.
				try {
					Intent intent = new Intent(
						"android.intent.action.VIEW",
						Uri.parse("https://play.google.com/store/account/subscriptions")
					);
					settingActivity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(settingActivity, e.getMessage(), 0).show();
				}
				break;
		}
	}
}
