/*
 * Returns the IdResolver singleton from getInstance on every get, ignoring the DependencyHolder it
 * is given, and still rejects a null result.
 */
package dependency;

import id.IdResolver;

import inject.InstanceProvider;

import java.util.Objects;

public final class IdProvider implements InstanceProvider {

    public final DependencyHolder dependencies;

    public IdProvider(DependencyHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        IdResolver id = IdResolver.getInstance();
        Objects.requireNonNull(id, "Cannot return null from a non-@Nullable @Provides method");
        return id;
    }
}
