package remoteconfig;

import java.util.concurrent.Callable;

/** Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's callable under the name remoteconfig.ApplySettingsTask: stores the settings. */
public final class ApplySettingsTask implements Callable<Void> {
    private final ud.e_2 remoteConfig;
    private final ConfigSettings settings;

    public ApplySettingsTask(ud.e_2 remoteConfig, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setFetchIntervalSeconds(settings.fetchIntervalSeconds);
        return null;
    }
}
