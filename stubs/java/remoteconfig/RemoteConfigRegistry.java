package remoteconfig;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent under the name remoteconfig.RemoteConfigRegistry: one FirebaseRemoteConfig for each namespace. */
public final class RemoteConfigRegistry {
    private final ua.f_2 app;
    private final Map<String, RemoteConfigData> instances = new HashMap<>();

    public RemoteConfigRegistry(ua.f_2 app) {
        this.app = app;
    }

    public synchronized RemoteConfigData get(String namespace) {
        RemoteConfigData config = instances.get(namespace);
        if (config == null) {
            config = new RemoteConfigData(app, namespace);
            instances.put(namespace, config);
        }
        return config;
    }
}
