/*
 * Click handler chosen by mode: 0 treats the target as a PickerFragment and calls onBackPressed on
 * what its j() returns; any other value treats it as a SettingActivity, logs setting_click_voice
 * and starts the system text-to-speech settings action.
 */
package photopicker;

import android.content.Intent;
import android.view.View;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;

import java.util.Objects;

public final class PickerClickListener implements View.OnClickListener {
	public final int mode;
	public final Object target;

	public PickerClickListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0:
				final PickerFragment fragment = (PickerFragment) this.target;
				fragment.j().onBackPressed();
				return;
			default:
				final SettingActivity context = (SettingActivity) this.target;
				String[] supportEmails = SettingActivity.supportEmails;
				Objects.requireNonNull(context);
				Analytics.logEvent("setting_click_voice");
				Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
				context.startActivity(intent);
				return;
		}
	}
}
