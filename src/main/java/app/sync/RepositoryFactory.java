/*
 * Provider that builds a new EventUploader on every get call, pulling each dependency from its own
 * source at that moment. Seven sources are injected through the constructor. The wall clock and
 * uptime clock are not injected: the constructor fixes them to the singleton wall-clock and
 * uptime-clock factories. Because nothing is cached here, whether uploaders share a store, guard
 * or scheduler depends entirely on what the injected sources return.
 */
package app.sync;

import android.content.Context;

import g5.ClientMetricsStore;
import g5.PersistentEventStore;

import h5.SyncGuard;

import i5.TimeSource;
import i5.UptimeClockFactory;
import i5.WallClockFactory;

import yh.InstanceSource;

import z4.BackendLookup;

import java.util.concurrent.Executor;

public final class RepositoryFactory implements InstanceSource {
    public final InstanceSource<Context> contextSource;
    public final InstanceSource<BackendLookup> backendSource;
    public final InstanceSource<PersistentEventStore> storeSource;
    public final InstanceSource<UploadScheduler> schedulerSource;
    public final InstanceSource<Executor> executorSource;
    public final InstanceSource<SyncGuard> guardSource;
    public final InstanceSource<TimeSource> wallClockSource;
    public final InstanceSource<TimeSource> uptimeClockSource;
    public final InstanceSource<ClientMetricsStore> metricsSource;

    /**
     * Parameter order differs from EventUploader's argument order: metricsSource comes last here
     * but follows the two clocks in get, so callers must not pass sources by position against the
     * uploader's signature.
     */
    public RepositoryFactory(InstanceSource contextSource, InstanceSource backendSource, InstanceSource storeSource, InstanceSource schedulerSource, InstanceSource executorSource, InstanceSource guardSource, InstanceSource metricsSource) {
        WallClockFactory wallClock = WallClockFactory.InstanceHolder.INSTANCE;
        UptimeClockFactory uptimeClock = UptimeClockFactory.InstanceHolder.INSTANCE;
        this.contextSource = contextSource;
        this.backendSource = backendSource;
        this.storeSource = storeSource;
        this.schedulerSource = schedulerSource;
        this.executorSource = executorSource;
        this.guardSource = guardSource;
        this.wallClockSource = wallClock;
        this.uptimeClockSource = uptimeClock;
        this.metricsSource = metricsSource;
    }

    @Override
    public final Object get() {
        // Arguments go in the order context, backend, store, scheduler, executor, guard, wall
        // clock, uptime clock, metrics; a mismatch here would only show up as a wrong-type failure
        // or silently swapped clocks.
        return new EventUploader(this.contextSource.get(), this.backendSource.get(), this.storeSource.get(), this.schedulerSource.get(), this.executorSource.get(), this.guardSource.get(), this.wallClockSource.get(), this.uptimeClockSource.get(), this.metricsSource.get());
    }
}
