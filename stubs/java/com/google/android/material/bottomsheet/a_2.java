package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under its short name
 * a_2: a dialog whose content sits at the bottom of the screen, full width, closed by a tap
 * outside or back. The compiled code casts BottomSheetDialogs to a_2, so this holds the
 * behaviour and BottomSheetDialog is its subclass alias.
 */
public class a_2 extends Dialog {
    public a_2(Context context) {
        this(context, 0);
    }

    public a_2(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
