/*
 * Completion listener for the config fetch task: on success it applies the config, otherwise it
 * logs and reports "error" to the pending callback.
 */
package app.startup;

import android.util.Log;

import app.callbacks.ResultCallback;

public final class RemoteConfigFetchListener implements h8.e_2 {
	public final ud.e_2 remoteConfig;

	public RemoteConfigFetchListener(ud.e_2 remoteConfig) {
		this.remoteConfig = remoteConfig;
	}

	@Override
	public final void d(h8.k_2 fetchTask) {
		ud.e_2 remoteConfig = this.remoteConfig;
		if (fetchTask.r()) {
			RemoteConfigManager.applyRemoteConfig(remoteConfig);
		} else {
			Log.i("remoteConfig", "getConfig: error");
			ResultCallback callback = RemoteConfigManager.pendingCallback;
			if (callback != null) {
				callback.onError("error");
				// Cleared so that TimeoutTask or a later apply cannot report a second outcome.
				RemoteConfigManager.pendingCallback = null;
			}
		}
	}
}
