/*
 * Forwards each animated float from a ValueAnimator to the ShapeBackground held in the bottom
 * sheet behavior's field i, and skips the frame while that field is null.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.ShapeBackground;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public SheetAnimationListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // The animator must produce Float values, or this cast throws ClassCastException.
    float offset = (float) ((Float) animator.getAnimatedValue()).floatValue();
    // The field is read again on every frame, so a background set or cleared during the animation
    // takes effect on the next update.
    ShapeBackground callback = behavior.i;

    if (callback != null) {
      callback.setFraction(offset);
    }
  }
}
