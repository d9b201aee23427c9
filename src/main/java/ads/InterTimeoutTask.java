package ads;

import android.util.Log;

/**
 * Runs after a delay and reports failure only if no interstitial has arrived by then.
 */
public final class InterTimeoutTask implements Runnable {
    public final MainConstants loader;

    public InterTimeoutTask(MainConstants loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        MainConstants interLoader = loader;

        // Check if interstitial is NOT loaded AND the callback is still active
        if (interLoader.interstitialAd == null) {

            // A null listener means an outcome was already reported, so nothing is sent twice.
            if (interLoader.listener != null) {

                // 1. Log the event
                Log.i("interAdmob", "load: timeout ");

                // 2. Report the failure to the listener
                interLoader.listener.onError("error");

                // 3. Clear the callback reference
                interLoader.listener = null;
            }
        }
    }
}
