package g5;

import y4.DeliveryContext;

/** Stand-in for datatransport's EventStore under the name g5.PersistentEventStore. */
public interface PersistentEventStore {
    /** hasPendingEventsFor. */
    boolean hasPendingEvents(DeliveryContext context);

    /** loadActiveContexts. */
    Iterable<DeliveryContext> activeContexts();
}
