package local;

import java.util.function.Supplier;

/** Stand-in for Firestore's MemoryPersistence under the name local.Persistence: runs a transaction's work, one at a time. */
public final class Persistence {
    public synchronized <T> T runTransaction(String action, Supplier<T> work) {
        return work.get();
    }
}
