package v3;

import request.RequestOptions;

/**
 * Stand-in for com.bumptech.glide.request.RequestOptions under its short name v3.g_2; an alias of
 * request.RequestOptions with R8's i(width, height) = override.
 */
public class g_2 extends RequestOptions {
    public final g_2 i(int width, int height) {
        override(width, height);
        return this;
    }
}
