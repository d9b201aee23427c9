/*
 * Immutable bundle of the settings, the session and two deferred providers; the InstanceProvider
 * classes in this package read these fields on each get call.
 */
package dependency;

import note.NoteComponent;

public final class DependencyHolder {

    public final config.AppConfig settings;

    public final session.SessionManager session;

    public final provider.DeferredProvider<NoteComponent> noteProvider;

    public final provider.DeferredProvider<v4.AnalyticsFactory> analyticsProvider;

    public DependencyHolder(
        config.AppConfig settings,
        session.SessionManager session,
        provider.DeferredProvider<NoteComponent> exceptionProvider,
        provider.DeferredProvider<v4.AnalyticsFactory> analyticsProvider
    ) {
        this.settings = settings;
        this.session = session;
        // The constructor parameter named exceptionProvider is stored as noteProvider, the field
        // NotificationProvider returns.
        this.noteProvider = exceptionProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
