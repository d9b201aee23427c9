package app.sync;

import java.util.concurrent.Executor;

import g5.PersistentEventStore;
import h5.SyncGuard;

/** Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer under the name app.sync.StartupScheduler. */
public class StartupScheduler {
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
