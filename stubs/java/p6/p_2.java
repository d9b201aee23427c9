package p6;

import android.os.Looper;

/**
 * Stand-in for com.google.android.gms.common.internal.Preconditions (short name p6.p_2).
 */
public final class p_2 {
    // checkNotNull
    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    // checkMainThread
    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
