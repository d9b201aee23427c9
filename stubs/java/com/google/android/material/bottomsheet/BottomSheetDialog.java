package com.google.android.material.bottomsheet;

import android.content.Context;

/**
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog; an alias of its short
 * name a_2, which holds the behaviour.
 */
public class BottomSheetDialog extends a_2 {
    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
