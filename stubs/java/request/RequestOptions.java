package request;

/**
 * Stand-in for com.bumptech.glide.request.RequestOptions under the short name
 * request.RequestOptions the compiled code uses: the size an image is decoded to (override).
 * imageload.ImageOptions is an alias of it.
 */
public class RequestOptions {
    public int overrideWidth = -1;
    public int overrideHeight = -1;

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }
}
