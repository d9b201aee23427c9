package f0;

import android.content.Context;

/**
 * Stand-in for androidx.core.content.ContextCompat under the short name f0.ColorsHolder the
 * compiled code uses; an alias of f0.a_2 (ColorResolver.getColor = getColor).
 */
public class ColorsHolder extends a_2 {
    /** ContextCompat's getColor. */
    public static class ColorResolver {
        public static int getColor(Context context, int id) {
            return a_2.d_2.a(context, id);
        }
    }
}
