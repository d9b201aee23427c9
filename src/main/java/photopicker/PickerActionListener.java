/*
 * Click handler shared by two screens and chosen by mode: 0 expects a PickerFragment and expands
 * its album list, any other value expects a SettingActivity and opens the invitation screen. A
 * target of the wrong type throws ClassCastException.
 */
package photopicker;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;

import java.util.Objects;

import features.FeatureGate;

public final class PickerActionListener implements View.OnClickListener {
	public final int mode;
	public final Object target;

	public PickerActionListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0:
				PickerFragment picker = (PickerFragment) target;

				float offset = picker.dragOffset;

				// Opens the list only while the photo panel sits at dragOffset 0; when the panel
				// is dragged away, the tap calls onBackPressed on what j() returns instead.
				if (!(offset != 0.0f)) {
					Analytics.logEvent("gallery_c_show_album");
					int listHeight = picker.listHeight;
					// Both views were made INVISIBLE by PickerLayoutListener after measuring, so
					// they must be shown before the height animation starts.
					picker.binding.reAlbum.setVisibility(0);
					picker.binding.rlAlbum.setVisibility(0);
					// Grows the album list from zero to its measured height.
					ValueAnimator animator = ValueAnimator.ofInt(0, listHeight);
					animator.setDuration(300);
					animator.addUpdateListener(new HeightUpdater(picker));
					animator.addListener(new NoOpAnimatorListener());
					animator.start();
					picker.binding.reAlbum.animate().alpha(0.0f).setDuration(0).start();
					picker.binding.reAlbum.animate().alpha(1.0f).setDuration(300).start();
					break;
				}
				picker.j().onBackPressed();
				break;
			default:
				final SettingActivity settingActivity = (SettingActivity) this.target;
				String[] supportEmails = SettingActivity.supportEmails;

				Objects.requireNonNull(settingActivity);

				Analytics.logEvent("setting_click_invite");

				// The invitation screen starts only when FeatureGate.isActive() returns false.
				if (!FeatureGate.isActive()) {
					settingActivity.startActivity(
						new Intent(settingActivity, NewInvitationActivity.class)
					);
				}

				break;
		}
	}
}
