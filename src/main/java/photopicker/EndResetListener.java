/*
 * Resets the picker panel's drag offset to zero when an animation finishes, so later reads of
 * dragOffset start from zero.
 */
package photopicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndResetListener extends AnimatorListenerAdapter {
    public final PickerFragment panel;

    public EndResetListener(PickerFragment panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        PickerFragment panel = this.panel;
        panel.dragOffset = 0;
    }
}
