/*
 * Handles a failed native ad load for its NativeAdLoader: logs, passes the error's b text to the
 * loader's listener, then clears that listener, so a later NativeTimeoutTask finds it null and
 * reports nothing more.
 */
package ads;

import android.util.Log;

public final class NativeFailListener extends k5.c_2 {
    public final NativeAdLoader loader;

    public NativeFailListener(NativeAdLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void b(k5.i_2 error) {
        Log.i("nativeAdmob", "onAdFailedToLoad: ");
        NativeAdLoader nativeLoader = loader;

        // Report the failure to the listener
        if (nativeLoader.listener != null) {
            AdsInitializer.AdLoadListener listener = nativeLoader.listener;
            String errorMessage = error.b;
            listener.onError(errorMessage);

            // Clear the callback reference
            nativeLoader.listener = null;
        }
    }
}
