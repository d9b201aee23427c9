/*
 * Ad load listener that ignores both the loaded and the error outcome.
 */
package app.startup;

import ads.AdsInitializer;

public final class EmptyDownloadListener implements AdsInitializer.AdLoadListener{
	@Override
	public void onLoaded() {}

	@Override
	public void onError(String msg) {}
}
