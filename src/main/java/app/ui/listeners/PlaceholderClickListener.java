/*
 * Click listener whose onClick does nothing. Two shared instances exist, with kind 0 and kind 1;
 * the kind is stored but never read.
 */
package app.ui.listeners;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Shared instances, so callers can reuse them instead of allocating new ones.
     */
    public static final PlaceholderClickListener chatClick = new PlaceholderClickListener(0);
    public static final PlaceholderClickListener mainClick = new PlaceholderClickListener(1);

    public PlaceholderClickListener(int kind){
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // both instances swallow the click without doing anything
    }
}
