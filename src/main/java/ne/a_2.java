package ne;

import android.graphics.Bitmap;

import java.util.Objects;

import le.g_2;

/**
 * Implementation of {@link g_2} that holds a {@link Bitmap} together with its size.
 */
public final class a_2 implements g_2
{
    public volatile Bitmap a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public a_2(Bitmap bitmap)
    {
        // A null bitmap fails here with a NullPointerException carrying "null reference".
        Objects.requireNonNull(bitmap, "null reference");
        a = bitmap;
        b = bitmap.getWidth();
        c = bitmap.getHeight();
        d = 0;
        e = -1;
    }
}
