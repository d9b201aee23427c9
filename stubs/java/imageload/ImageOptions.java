package imageload;

import request.RequestOptions;

/**
 * Stand-in for com.bumptech.glide.request.RequestOptions under the short name
 * imageload.ImageOptions the compiled code uses; an alias of request.RequestOptions with
 * resize = override.
 */
public class ImageOptions extends RequestOptions {
    public final ImageOptions resize(int width, int height) {
        override(width, height);
        return this;
    }
}
