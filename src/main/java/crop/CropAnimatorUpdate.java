/*
 * Resizes a view frame by frame while a ValueAnimator runs, passing each animated integer with the
 * fixed begin and end width and height to ViewUtils.interpolate. LayoutReadyListener drives it
 * with a 0 to 100 animator to grow the preview image from thumbnail size to preview-area size.
 */
package crop;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import m9.ViewUtils;

public final class CropAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final int beginWidth;
    public final int endWidth;
    public final int beginHeight;
    public final int endHeight;
    public final View view;

    public CropAnimatorUpdate(int beginWidth, int endWidth, int beginHeight, int endHeight, View view) {
        this.beginWidth = beginWidth;
        this.endWidth = endWidth;
        this.beginHeight = beginHeight;
        this.endHeight = endHeight;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an integer animator such as ValueAnimator.ofInt; a float animator would
        // throw ClassCastException here.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        int width = (int) ViewUtils.interpolate(intValue, this.beginWidth, this.endWidth);
        int height = (int) ViewUtils.interpolate(intValue, this.beginHeight, this.endHeight);
        Log.i("gsdgs", "onAnimationUpdate: " + width + " h : " + height);
        this.view.getLayoutParams().width = width;
        this.view.getLayoutParams().height = height;
        // Changing the layout params alone does not resize the view; requestLayout makes the new
        // size apply on the next layout pass.
        this.view.requestLayout();
    }
}
