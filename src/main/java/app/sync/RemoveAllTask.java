/*
 * Guarded section that schedules an upload for every context the scheduler's event store reports
 * as active, passing 1 as the second argument each time.
 */
package app.sync;

import h5.SyncGuard;

import y4.DeliveryContext;

public final class RemoveAllTask implements SyncGuard.Section {
    public final StartupScheduler scheduler;

    public RemoveAllTask(StartupScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object execute() {
        StartupScheduler scheduler = this.scheduler;
        for (DeliveryContext context : scheduler.eventStore.activeContexts()) {
            scheduler.uploadScheduler.scheduleUpload(context, 1);
        }
        // The section yields no result; its effect is only the scheduling calls.
        return null;
    }
}
