/*
 * Hands the AppConfig held in a DependencyHolder to the injector through get, throwing
 * NullPointerException instead of returning null when the holder has none.
 */
package dependency;

import inject.InstanceProvider;

import java.util.Objects;

public final class ConfigProvider implements InstanceProvider {

    public final DependencyHolder dependencies;

    public ConfigProvider(DependencyHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        config.AppConfig config = dependencies.settings;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
