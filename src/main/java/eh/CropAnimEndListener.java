package eh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;

import com.solvalor.privated.utils.internal.custom.MscCropView;

/** End of MscCropView's move back under the crop rect: the image is left at the final frame and its rect measured again. */
public final class CropAnimEndListener extends AnimatorListenerAdapter {
    public final CropAnimUpdateListener lastFrame;

    public CropAnimEndListener(MscCropView view, Matrix startMatrix, float finalScale, float initScale, float edgeX, float edgeY, float translateX, float translateY) {
        this.lastFrame = new CropAnimUpdateListener(view, startMatrix, translateX, translateY, initScale, finalScale, edgeX, edgeY);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        lastFrame.apply(100);
        lastFrame.view.mapImageRect();
    }
}
