package target;

/**
 * Stand-in for com.bumptech.glide.request.target.SizeReadyCallback under the short name the
 * compiled code uses: told the size a target wants.
 */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
