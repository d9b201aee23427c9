/*
 * Gives the injector, through get, the analytics DeferredProvider stored in a DependencyHolder. It
 * returns the deferred wrapper itself, not an AnalyticsFactory, and throws NullPointerException
 * instead of returning null.
 */
package dependency;

import inject.InstanceProvider;

import java.util.Objects;

import provider.DeferredProvider;

import v4.AnalyticsFactory;

public final class AnalyticsProvider implements InstanceProvider {

    public final DependencyHolder dependencies;

    public AnalyticsProvider(DependencyHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        DeferredProvider<AnalyticsFactory> provider = dependencies.analyticsProvider;
        Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
