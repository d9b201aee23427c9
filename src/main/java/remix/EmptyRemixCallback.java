/*
 * Ad load listener that ignores both the error and the loaded events.
 */
package remix;

import ads.AdsInitializer;

public final class EmptyRemixCallback implements AdsInitializer.AdLoadListener {
    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onLoaded() {
    }
}
