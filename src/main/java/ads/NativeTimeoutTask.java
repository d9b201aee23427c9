package ads;

import android.util.Log;

/**
 * Gives up on a native load that has not reported by the time this runs.
 */
public final class NativeTimeoutTask implements Runnable {
    public final NativeAdLoader loader;

    public NativeTimeoutTask(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // This assignment compiles because NativeAdLoader extends AdsInitializer, which declares
        // the listener field.
        AdsInitializer nativeLoader = loader;
        AdsInitializer.AdLoadListener listener = nativeLoader.listener;

        // Check if a timeout occurred (meaning the callback is still active)
        if (listener != null) {

            // 1. Report the failure to the listener
            listener.onError("timeout");

            // 2. Clear the callback reference
            nativeLoader.listener = null;

            // Log the timeout
            Log.i("nativeAdmob", "load: timeout");
        }
    }
}
