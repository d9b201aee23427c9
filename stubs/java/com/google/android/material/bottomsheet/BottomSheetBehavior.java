package com.google.android.material.bottomsheet;

import android.view.View;

import shape.ShapeBackground;

/**
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: the state of a
 * bottom sheet view (expanded, collapsed or hidden, shown by its visibility). R8's names: D
 * setState; field i the sheet's shape background.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public ShapeBackground i;
    private V view;
    private int state = STATE_COLLAPSED;

    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = new BottomSheetBehavior<>();
        behavior.view = view;
        return behavior;
    }

    public void setState(int state) {
        this.state = state;
        if (view != null) view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        if (i != null) i.setFraction(state == STATE_EXPANDED ? 0f : 1f);
    }

    public int getState() {
        return state;
    }

    public final void D(int state) {
        setState(state);
    }
}
