package target;

import android.graphics.drawable.Drawable;

import request.Request;

/**
 * Stand-in for com.bumptech.glide.request.target.CustomTarget under the short name
 * target.ImageTarget the compiled code uses: a Target of any size whose subclass gets the loaded
 * resource in onResourceReady and the clearing in onLoadCleared.
 */
public abstract class ImageTarget<Z> implements Target<Z> {
    private Request request;

    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);

    @Override
    public void a(Drawable placeholder) {
    }

    @Override
    public void f(Drawable errorDrawable) {
    }

    @Override
    public final void i(Z resource) {
        onResourceReady(resource);
    }

    @Override
    public final void h(Drawable placeholder) {
        onLoadCleared(placeholder);
    }

    @Override
    public final void d(SizeReadyCallback callback) {
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void e(SizeReadyCallback callback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public void b() {
    }

    @Override
    public void j() {
    }

    @Override
    public void onDestroy() {
    }
}
