package app.sync;

import android.content.Context;

import g5.ClientMetricsStore;
import g5.PersistentEventStore;

import h5.SyncGuard;

import i5.TimeSource;

import z4.BackendLookup;

import java.util.concurrent.Executor;

/** Stand-in for datatransport's Uploader under the name app.sync.EventUploader: what sends the stored events of a context. */
public final class EventUploader {
    public final Context context;
    public final BackendLookup backends;
    public final PersistentEventStore eventStore;
    public final UploadScheduler uploadScheduler;
    public final Executor executor;
    public final SyncGuard guard;
    public final TimeSource wallClock;
    public final TimeSource uptimeClock;
    public final ClientMetricsStore metrics;

    public EventUploader(Context context, BackendLookup backends, PersistentEventStore eventStore, UploadScheduler uploadScheduler, Executor executor, SyncGuard guard, TimeSource wallClock, TimeSource uptimeClock, ClientMetricsStore metrics) {
        this.context = context;
        this.backends = backends;
        this.eventStore = eventStore;
        this.uploadScheduler = uploadScheduler;
        this.executor = executor;
        this.guard = guard;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.metrics = metrics;
    }
}
