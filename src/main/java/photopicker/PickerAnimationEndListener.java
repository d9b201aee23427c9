/*
 * After the settle animation from a touch release, sets dragOffset to collapsedOffset; the
 * animation moves only the view, so later drags would otherwise start from the release offset.
 */
package photopicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PickerAnimationEndListener extends AnimatorListenerAdapter {
	public final PickerFragment fragment;

	public PickerAnimationEndListener(PickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);

		PickerFragment picker = this.fragment;

		picker.dragOffset = picker.collapsedOffset;
	}
}
