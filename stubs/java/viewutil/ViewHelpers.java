package viewutil;

/**
 * Stand-in for com.google.android.material.internal.ViewUtils under the short name
 * viewutil.ViewHelpers the compiled code uses; only its listener type is named.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Stand-in for ViewUtils.OnApplyWindowInsetsListener; the code names it without calls. */
    public interface InsetsListener {
    }
}
