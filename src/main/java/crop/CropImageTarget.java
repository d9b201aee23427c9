/*
 * Receives the full-size image that CropRevealListener requests and moves it into the crop view.
 * Only i does any work; the other Target callbacks are empty and getRequest returns null.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import request.Request;

import target.SizeReadyCallback;
import target.Target;

public final class CropImageTarget implements Target<Drawable> {
    public final CropFragment fragment;

    public CropImageTarget(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void a(Drawable drawable) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void setRequest(Request request) {
    }

    @Override
    public final void d(SizeReadyCallback callback) {
    }

    @Override
    public final void e(SizeReadyCallback callback) {
    }

    @Override
    public final void f(Drawable drawable) {
    }

    @Override
    public final Request getRequest() {
        return null;
    }

    @Override
    public final void h(Drawable drawable) {
    }

    // Hands the loaded image to the crop view and releases the previously shown one.
    @Override
    public final void i(Drawable obj) {
        Drawable drawable = obj;
        // Hides the moving reveal copy so that only the crop view shows the image.
        this.fragment.binding.imvPhotoCrop.setVisibility(4);
        this.fragment.binding.cropView.setBitmap(drawable);
        // Ratio 0 is the value the "free" item also uses, so each load starts the crop view
        // unconstrained.
        this.fragment.binding.cropView.setRatio(0.0f);
        // Only a BitmapDrawable whose bitmap exists and is not yet recycled gets recycled; any
        // other drawable type only loses its callback.
        Drawable drawable2 = this.fragment.previewDrawable;
        if (drawable2 != null) {
            if (drawable2 instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable2).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            // Clearing the callback detaches the old drawable from the view that held it, so its
            // invalidations no longer reach that view.
            this.fragment.previewDrawable.setCallback(null);
        }
        this.fragment.previewDrawable = drawable;
    }

    @Override
    public final void j() {
    }

    @Override
    public final void onDestroy() {
    }
}
