package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import h3.d_2;
import n3.f_2;
import request.RequestOptions;
import target.Target;

/**
 * Stand-in for com.bumptech.glide.RequestBuilder: loads one image (an http(s) URL fetched with
 * HttpURLConnection, a content:// or file:// uri, a file path, a File or a resource id) on a
 * background thread, decodes it (shape kept, to cover the override size if set), applies the
 * transformations and hands the result to an ImageView or a Target on the main thread. A view
 * shows only its latest request's result. R8's short names are kept as aliases: n/m/D load,
 * a apply, r transform, C into(ImageView), B into(Target); j_2 is its short-named type.
 */
public class RequestBuilder<T> implements j_2 {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "glide-load");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Object, RequestBuilder<?>> LATEST = new WeakHashMap<>();

    private final Context context;
    private final boolean asBitmap;
    private Object model;
    private int width = -1, height = -1;
    private final List<f_2> transformations = new ArrayList<>();

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> load(String url) {
        return load((Object) url);
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        if (options.overrideWidth > 0 && options.overrideHeight > 0) {
            width = options.overrideWidth;
            height = options.overrideHeight;
        }
        return this;
    }

    public RequestBuilder<T> override(int width, int height) {
        return apply(new RequestOptions().override(width, height));
    }

    public RequestBuilder<T> transform(f_2 transformation) {
        transformations.add(transformation);
        return this;
    }

    public final RequestBuilder<T> n(String url) {
        return load(url);
    }

    public final RequestBuilder<T> m(Integer resourceId) {
        return load(resourceId);
    }

    public final RequestBuilder<T> D(Object model) {
        return load(model);
    }

    public final RequestBuilder<T> a(RequestOptions options) {
        return apply(options);
    }

    public final RequestBuilder<T> r(f_2 transformation, boolean required) {
        return transform(transformation);
    }

    public ImageView into(ImageView view) {
        start(view, result -> {
            if (result instanceof Bitmap) view.setImageBitmap((Bitmap) result);
            else view.setImageDrawable((Drawable) result);
        }, () -> { });
        return view;
    }

    @Override
    public final ImageView C(ImageView view) {
        return into(view);
    }

    @SuppressWarnings("unchecked")
    public <Y extends Target<T>> Y into(Y target) {
        target.a(null);
        start(target, result -> target.i((T) result), () -> target.f(null));
        return target;
    }

    public final <Y extends Target<T>> Y B(Y target) {
        return into(target);
    }

    public final <Y extends Target<T>> Y B(Y target, RequestBuilder<?> options) {
        if (options.width > 0) override(options.width, options.height);
        return into(target);
    }

    private interface Delivery {
        void deliver(Object result);
    }

    private void start(Object destination, Delivery delivery, Runnable failure) {
        synchronized (LATEST) {
            LATEST.put(destination, this);
        }
        EXECUTOR.execute(() -> {
            Object result;
            try {
                result = decode();
            } catch (Exception | OutOfMemoryError e) {
                result = null;
            }
            Object loaded = result;
            MAIN.post(() -> {
                synchronized (LATEST) {
                    if (LATEST.get(destination) != this) return;
                    LATEST.remove(destination);
                }
                if (loaded == null) failure.run(); else delivery.deliver(loaded);
            });
        });
    }

    // the loaded image: a Bitmap for asBitmap or a transformed load, else a Drawable
    private Object decode() throws IOException {
        Object source = model;
        if (source instanceof Integer && !asBitmap && transformations.isEmpty() && width < 0) {
            return context.getDrawable((Integer) source);
        }
        Bitmap bitmap;
        if (source instanceof Integer) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) source);
            if (bitmap == null) {
                Drawable drawable = context.getDrawable((Integer) source);
                int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new android.graphics.Canvas(bitmap));
            }
        } else if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
        } else {
            byte[] bytes;
            try (InputStream in = open(source)) {
                bytes = in.readAllBytes();
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            int target = width > 0 ? Math.max(width, height) : 2048;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= target) {
                options.inSampleSize *= 2;
            }
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
        if (bitmap == null) {
            return null;
        }
        if (width > 0 && height > 0) {
            // as Glide's default CENTER_OUTSIDE: the picture's shape kept, covering the size
            float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        for (f_2 transformation : transformations) {
            bitmap = transformation.c(new d_2(), bitmap, bitmap.getWidth(), bitmap.getHeight());
        }
        return asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
    }

    private InputStream open(Object source) throws IOException {
        if (source instanceof File) {
            return new FileInputStream((File) source);
        }
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(String.valueOf(source));
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            return connection.getInputStream();
        }
        if ("content".equals(scheme) || "android.resource".equals(scheme) || "file".equals(scheme)) {
            return context.getContentResolver().openInputStream(uri);
        }
        return new FileInputStream(String.valueOf(source));
    }
}
