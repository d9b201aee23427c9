package insets;

import android.view.WindowInsets;

/**
 * Stand-in for androidx.core.view.WindowInsetsCompat under the short name insets.WindowInsetsState
 * the compiled code uses: wraps the platform insets.
 */
public final class WindowInsetsState {
    public final WindowInsets insets;

    public WindowInsetsState(WindowInsets insets) {
        this.insets = insets;
    }
}
