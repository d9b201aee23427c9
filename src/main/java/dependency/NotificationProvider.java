/*
 * Exposes the DependencyHolder's deferred NoteComponent provider to the injector. get returns the
 * DeferredProvider wrapper, not a NoteComponent, and throws NullPointerException if the field is
 * null.
 */
package dependency;

import inject.InstanceProvider;

import java.util.Objects;

import note.NoteComponent;

import provider.DeferredProvider;

public final class NotificationProvider implements InstanceProvider {

    public final DependencyHolder dependencies;

    public NotificationProvider(DependencyHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        DeferredProvider<NoteComponent> provider = dependencies.noteProvider;
        Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
