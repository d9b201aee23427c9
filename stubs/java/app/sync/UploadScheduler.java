package app.sync;

import y4.DeliveryContext;

/** Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler under the name app.sync.UploadScheduler. */
public interface UploadScheduler {
    /** schedule(context, attemptNumber). */
    void scheduleUpload(DeliveryContext context, int attempt);
}
