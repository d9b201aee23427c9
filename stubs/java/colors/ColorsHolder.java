package colors;

import android.content.Context;

import f0.a_2;

/**
 * Stand-in for androidx.core.content.ContextCompat under the short name colors.ColorsHolder the
 * compiled code uses; an alias of f0.a_2 (ColorResolver.resolve = getColor).
 */
public class ColorsHolder extends a_2 {
    /** ContextCompat's getColor. */
    public static class ColorResolver {
        public static int resolve(Context context, int id) {
            return a_2.d_2.a(context, id);
        }
    }
}
