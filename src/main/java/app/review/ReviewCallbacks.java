package app.review;

import android.util.Log;

/**
 * The chat's in-app review (type_rate 2): told when Play's review flow has ended. Play does not
 * say whether the user rated, so the end is only logged.
 */
public final class ReviewCallbacks implements h8.e_2<Object> {
    public static final ReviewCallbacks ON_COMPLETE = new ReviewCallbacks();

    @Override
    public final void d(h8.k_2<Object> task) {
        Log.i("rate", "review flow ended: " + task.r());
    }
}
