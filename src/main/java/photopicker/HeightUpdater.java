/*
 * On each animation frame, sets the album view's layout height to the animated value and requests
 * layout so the new height takes effect.
 */
package photopicker;

import android.animation.ValueAnimator;

public final class HeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PickerFragment panel;

    public HeightUpdater(PickerFragment panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an int animator, such as one built with ValueAnimator.ofInt.
        int intValue = (int) valueAnimator.getAnimatedValue();
        this.panel.binding.reAlbum.getLayoutParams().height = intValue;
        this.panel.binding.reAlbum.requestLayout();
    }
}
