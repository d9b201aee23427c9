package apis;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for com.google.android.gms.common.api.internal.GoogleApiManager (the tree's name
 * apis.ApiManager): its handler runs a queued request; message 1 (sign-out) completes the result
 * with success, the signed-in account having been cleared locally already.
 */
public class ApiManager {
    public final RequestHandler handler = new RequestHandler();

    public static final class RequestHandler {
        private final Handler main = new Handler(Looper.getMainLooper());

        public void dispatch(int what, Object request) {
            main.post(() -> {
                if (what == 1 && request instanceof BasePendingResult) {
                    ((BasePendingResult) request).f(Status.B);
                }
            });
        }
    }
}
