package m9;

/** Stand-in for the view helpers under the short name m9.ViewUtils: clamp keeps value between the two bounds, given in either order. */
public final class ViewUtils {
    public static float clamp(float value, float bound1, float bound2) {
        return Math.max(Math.min(bound1, bound2), Math.min(Math.max(bound1, bound2), value));
    }
}
