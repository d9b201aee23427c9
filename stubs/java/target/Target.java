package target;

import android.graphics.drawable.Drawable;

import request.Request;

/**
 * Stand-in for com.bumptech.glide.request.target.Target under the short name target.Target the
 * compiled code uses, with R8's member names: a onLoadStarted, f onLoadFailed, i onResourceReady
 * (the transition argument dropped), h onLoadCleared, d getSize, e removeCallback, b onStart,
 * j onStop.
 */
public interface Target<R> {
    void a(Drawable placeholder);

    void f(Drawable errorDrawable);

    void i(R resource);

    void h(Drawable placeholder);

    void d(SizeReadyCallback callback);

    void e(SizeReadyCallback callback);

    void setRequest(Request request);

    Request getRequest();

    void b();

    void j();

    void onDestroy();
}
