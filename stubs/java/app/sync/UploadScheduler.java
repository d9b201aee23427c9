package app.sync;

import y4.DeliveryContext;

/** Stand-in for datatransport's WorkScheduler under the name app.sync.UploadScheduler. */
public interface UploadScheduler {
    /** schedule(TransportContext, attemptNumber). */
    void scheduleUpload(DeliveryContext context, int attempt);
}
