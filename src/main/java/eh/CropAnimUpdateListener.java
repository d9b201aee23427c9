package eh;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.solvalor.privated.utils.internal.custom.MscCropView;

import m9.ViewUtils;

/**
 * One frame (0..100) of MscCropView's move back under the crop rect: from the start matrix, the
 * image is moved by that part of (translateX, translateY) and scaled from initScale toward
 * finalScale about the image edge being moved (about the crop rect's centre on an axis that does
 * not move).
 */
public final class CropAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MscCropView view;
    public final Matrix startMatrix;
    public final float translateX;
    public final float translateY;
    public final float initScale;
    public final float finalScale;
    public final float edgeX;
    public final float edgeY;

    public CropAnimUpdateListener(MscCropView view, Matrix startMatrix, float translateX, float translateY, float initScale, float finalScale, float edgeX, float edgeY) {
        this.view = view;
        this.startMatrix = startMatrix;
        this.translateX = translateX;
        this.translateY = translateY;
        this.initScale = initScale;
        this.finalScale = finalScale;
        this.edgeX = edgeX;
        this.edgeY = edgeY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        apply((int) animation.getAnimatedValue());
    }

    public final void apply(int percent) {
        float dx = ViewUtils.interpolate(percent, 0f, translateX);
        float dy = ViewUtils.interpolate(percent, 0f, translateY);
        float scale = ViewUtils.interpolate(percent, initScale, finalScale) / initScale;
        float pivotX = translateX != 0 ? edgeX + dx : view.cropRect.centerX();
        float pivotY = translateY != 0 ? edgeY + dy : view.cropRect.centerY();
        view.matrix.set(startMatrix);
        view.matrix.postTranslate(dx, dy);
        view.matrix.postScale(scale, scale, pivotX, pivotY);
        view.postInvalidate();
    }
}
