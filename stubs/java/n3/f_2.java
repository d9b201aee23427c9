package n3;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import h3.d_2;

/**
 * Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation under its short name
 * n3.f_2: turns a loaded bitmap into another (c = transform); a = updateDiskCacheKey.
 */
public abstract class f_2 {
    public abstract void a(MessageDigest messageDigest);

    public abstract Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight);
}
