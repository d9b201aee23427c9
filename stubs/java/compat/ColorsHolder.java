package compat;

import android.content.Context;

import f0.a_2;

/**
 * Stand-in for androidx.core.content.ContextCompat under the short name compat.ColorsHolder the
 * compiled code uses; an alias of f0.a_2 (checkPermission = checkSelfPermission,
 * Resolver.getColor = getColor).
 */
public class ColorsHolder extends a_2 {
    public static int checkPermission(Context context, String permission) {
        return a(context, permission);
    }

    /** ContextCompat's getColor. */
    public static class Resolver {
        public static int getColor(Context context, int id) {
            return a_2.d_2.a(context, id);
        }
    }
}
