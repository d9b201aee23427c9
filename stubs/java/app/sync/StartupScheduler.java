package app.sync;

import g5.PersistentEventStore;

import h5.SyncGuard;

import java.util.concurrent.Executor;

/** Stand-in for datatransport's WorkInitializer under the name app.sync.StartupScheduler: what re-schedules the uploads of the stored contexts. */
public final class StartupScheduler {
    public final Executor executor;
    public final PersistentEventStore eventStore;
    public final UploadScheduler uploadScheduler;
    public final SyncGuard guard;

    public StartupScheduler(Executor executor, PersistentEventStore eventStore, UploadScheduler uploadScheduler, SyncGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.uploadScheduler = uploadScheduler;
        this.guard = guard;
    }
}
