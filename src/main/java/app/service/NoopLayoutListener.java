/*
 * Global layout listener that does nothing when the observed layout changes.
 */
package app.service;

import android.view.ViewTreeObserver;

public final class NoopLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
    }
}
