/*
 * Moves the photo panel to each animated value with a zero-duration translation; the animator must
 * be built with ofFloat, since the value is cast to Float.
 */
package photopicker;

import android.animation.ValueAnimator;

public final class PickerSlideListener implements ValueAnimator.AnimatorUpdateListener {
	public final PickerFragment fragment;

	public PickerSlideListener(PickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator it) {
		PickerFragment picker = this.fragment;

		Object value = it.getAnimatedValue();

		float y = (Float) value;

		picker.binding.rlPhoto.animate().translationY(y).setDuration(0).start();
	}
}
