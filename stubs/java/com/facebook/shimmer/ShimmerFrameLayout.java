package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.facebook.shimmer.ShimmerFrameLayout: a FrameLayout drawing its children; the
 * shimmer calls only keep its state (R8's short names: d stopShimmer, c startShimmer; a
 * loading phase begins with d() then c(), restarting the shimmer, and ends with stop and hide).
 */
public class ShimmerFrameLayout extends FrameLayout {
    private boolean started;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        started = true;
    }

    public void stopShimmer() {
        started = false;
    }

    public void hideShimmer() {
        stopShimmer();
    }

    public boolean isShimmerStarted() {
        return started;
    }

    public final void d() {
        stopShimmer();
    }

    public final void c() {
        startShimmer();
    }
}
