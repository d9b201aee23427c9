package com.bumptech.glide;

import android.widget.ImageView;

/**
 * Stand-in for com.bumptech.glide.RequestBuilder under its short name j_2, the type the compiled
 * code casts builders to; RequestBuilder implements it (C = into(ImageView)).
 */
public interface j_2 {
    Object C(ImageView view);
}
