/*
 * Returns the SessionManager held in a DependencyHolder from get, reading the field again on each
 * call, and throws NullPointerException rather than handing the injector a null.
 */
package dependency;

import inject.InstanceProvider;

import java.util.Objects;

public final class SessionProvider implements InstanceProvider {

    public final DependencyHolder dependencies;

    public SessionProvider(DependencyHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        session.SessionManager manager = dependencies.session;
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
