package g5;

import y4.DeliveryContext;

/** Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore under the name g5.PersistentEventStore. */
public interface PersistentEventStore {
    /** loadActiveContexts. */
    Iterable<DeliveryContext> activeContexts();

    /** hasPendingEventsFor. */
    boolean hasPendingEvents(DeliveryContext context);
}
