/*
 * Shared runnable that reports "timeout" to the pending config callback if no other path has set
 * it to null yet.
 */
package app.startup;

import app.callbacks.ResultCallback;

public final class TimeoutTask implements Runnable {
	public static final TimeoutTask INSTANCE = new TimeoutTask();

	@Override
	public final void run() {
		ResultCallback callback = RemoteConfigManager.pendingCallback;
		if (callback != null) {
			callback.onError("timeout");
			// Cleared so that a late fetch result cannot also notify it.
			RemoteConfigManager.pendingCallback = null;
		}
	}
}
