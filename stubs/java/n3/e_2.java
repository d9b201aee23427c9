package n3;

import android.graphics.Bitmap;

import h3.d_2;

/**
 * Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapResource under its short name
 * n3.e_2: wraps a bitmap (field w); e(bitmap, pool) is obtain, null for a null bitmap.
 */
public final class e_2 {
    public final Bitmap w;

    private e_2(Bitmap bitmap) {
        this.w = bitmap;
    }

    public static e_2 e(Bitmap bitmap, d_2 pool) {
        return bitmap == null ? null : new e_2(bitmap);
    }
}
