package h5;

/** Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard under the name h5.SyncGuard. */
public interface SyncGuard {
    /** SynchronizationGuard.CriticalSection: work run under the guard. */
    interface Section {
        Object execute();
    }

    /** runCriticalSection. */
    Object runGuarded(Section section);
}
