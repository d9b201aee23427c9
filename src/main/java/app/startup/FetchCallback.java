/*
 * On success, applies the fetched remote config through RemoteConfigManager; the failure path does
 * nothing, so pendingCallback is not touched here.
 */
package app.startup;

public final class FetchCallback implements ud.a_2 {
	public final ud.e_2 remoteConfig;

	public FetchCallback(ud.e_2 remoteConfig) {
		this.remoteConfig = remoteConfig;
	}

	@Override
	public final void a() {
		RemoteConfigManager.applyRemoteConfig(this.remoteConfig);
	}

	// errors are ignored
	@Override
	public final void b(ud.g_2 error) {
	}
}
