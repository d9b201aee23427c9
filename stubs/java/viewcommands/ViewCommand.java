package viewcommands;

import android.view.View;

/**
 * Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand under the short name
 * viewcommands.ViewCommand the compiled code uses: an accessibility action on a view.
 */
public interface ViewCommand {
    boolean perform(View view);
}
