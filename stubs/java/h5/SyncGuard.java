package h5;

/** Stand-in for datatransport's SynchronizationGuard under the name h5.SyncGuard: runs a critical section under the store's lock. */
public interface SyncGuard {
    <T> T runGuarded(Section<T> section);

    /** SynchronizationGuard.CriticalSection. */
    interface Section<T> {
        T execute();
    }
}
