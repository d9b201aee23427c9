/*
 * Provider that creates a new StartupScheduler on every get call, fetching the executor, event
 * store, upload scheduler and guard from their sources at that moment. The resulting scheduler's
 * guard, event store and upload scheduler are what DispatchRunnable and RemoveAllTask later use to
 * reschedule uploads for active contexts.
 */
package app.sync;

import g5.PersistentEventStore;

import h5.SyncGuard;

import yh.InstanceSource;

import java.util.concurrent.Executor;

public final class TaskFactory implements InstanceSource {
    public final InstanceSource<Executor> executorSource;
    public final InstanceSource<PersistentEventStore> storeSource;
    public final InstanceSource<UploadScheduler> schedulerSource;
    public final InstanceSource<SyncGuard> guardSource;

    public TaskFactory(InstanceSource<Executor> executorSource, InstanceSource<PersistentEventStore> storeSource, InstanceSource<UploadScheduler> schedulerSource, InstanceSource<SyncGuard> guardSource) {
        this.executorSource = executorSource;
        this.storeSource = storeSource;
        this.schedulerSource = schedulerSource;
        this.guardSource = guardSource;
    }

    @Override
    public final Object get() {
        // Each source is read on every call, so two schedulers share dependencies only if the
        // sources return the same instances.
        return new StartupScheduler(this.executorSource.get(), this.storeSource.get(), this.schedulerSource.get(), this.guardSource.get());
    }
}
