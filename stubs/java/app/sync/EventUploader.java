package app.sync;

import android.content.Context;

import java.util.concurrent.Executor;

import g5.ClientMetricsStore;
import g5.PersistentEventStore;
import h5.SyncGuard;
import i5.TimeSource;
import z4.BackendLookup;

/** Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader under the name app.sync.EventUploader. */
public class EventUploader {
    public final Context context;
    public final BackendLookup backends;
    public final PersistentEventStore eventStore;
    public final UploadScheduler uploadScheduler;
    public final Executor executor;
    public final SyncGuard guard;
    public final TimeSource wallClock;
    public final TimeSource uptimeClock;
    public final ClientMetricsStore metricsStore;

    public EventUploader(Context context, BackendLookup backends, PersistentEventStore eventStore, UploadScheduler uploadScheduler,
                         Executor executor, SyncGuard guard, TimeSource wallClock, TimeSource uptimeClock, ClientMetricsStore metricsStore) {
        this.context = context;
        this.backends = backends;
        this.eventStore = eventStore;
        this.uploadScheduler = uploadScheduler;
        this.executor = executor;
        this.guard = guard;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }
}
