package m9;

import android.content.res.Resources;

/** View arithmetic of the crop and art screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** dp in pixels of the screen's density, rounded. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The value percent/100 of the way from start to end (percent 0..100). */
    public static float interpolate(int percent, float start, float end) {
        return start + (end - start) * percent / 100f;
    }

    public static float interpolate(int percent, int start, int end) {
        return interpolate(percent, (float) start, (float) end);
    }

    /** The value kept between the two bounds, given in either order. */
    public static float clamp(float value, float bound1, float bound2) {
        return Math.max(Math.min(bound1, bound2), Math.min(Math.max(bound1, bound2), value));
    }
}
