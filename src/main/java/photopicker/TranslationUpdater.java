/*
 * On each animation frame, moves the photo view vertically to the animated value; a zero-duration
 * view animation applies the change at once.
 */
package photopicker;

import android.animation.ValueAnimator;

public final class TranslationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PickerFragment panel;

    public TranslationUpdater(PickerFragment panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float animator, such as one built with ValueAnimator.ofFloat.
        float value = (float) valueAnimator.getAnimatedValue();
        this.panel.binding.rlPhoto.animate().translationY(value).setDuration(0).start();
    }
}
