package com.bumptech.glide;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for com.bumptech.glide.Glide under its short name b_2; an alias of Glide with R8's
 * f(context) = with(context) and g(view) = with(view).
 */
public class b_2 extends Glide {
    public static RequestManager f(Context context) {
        return with(context);
    }

    public static RequestManager g(View view) {
        return with(view);
    }
}
