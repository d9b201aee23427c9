package reviewclient;

import android.content.Context;

import playcore.PlayCoreLogger;
import playcore.ReviewService;

/**
 * Stand-in for Play Core's service-backed review manager (the tree's name reviewclient.ReviewManager).
 * No Play Store is installed here, so service is null and a review request fails at once with
 * ReviewException: the flow ends without a review, as on a device without the Play Store.
 */
public final class ReviewManager {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public final ReviewService service = null;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
    }
}
