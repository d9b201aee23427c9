/*
 * Ignores the long press and returns false, leaving it unconsumed for other handlers.
 */
package app.ui.listeners;

import android.view.View;

public final class NoOpLongClickListener implements android.view.View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
