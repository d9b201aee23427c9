package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for com.bumptech.glide.RequestManager: starts image requests for a context (R8's
 * n load(String), m load(Integer), k asBitmap).
 */
public class RequestManager {
    final Context context;

    public RequestManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context, false).load(model);
    }

    public RequestBuilder<Drawable> load(String url) {
        return load((Object) url);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    public final RequestBuilder<Drawable> n(String url) {
        return load(url);
    }

    public final RequestBuilder<Drawable> m(Integer resourceId) {
        return load(resourceId);
    }

    public final RequestBuilder<Bitmap> k() {
        return asBitmap();
    }
}
