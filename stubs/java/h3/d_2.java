package h3;

import android.graphics.Bitmap;

/**
 * Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool under its short name
 * h3.d_2: d(width, height, config) gives a bitmap to draw into (here always a new one).
 */
public class d_2 {
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), config);
    }
}
