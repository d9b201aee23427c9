package request;

/**
 * Stand-in for com.bumptech.glide.request.Request under the short name request.Request the
 * compiled code uses; the code only passes it around.
 */
public interface Request {
}
