package kc;

import java.util.Map;

/**
 * Stand-in for com.google.firebase.firestore.model.MutableDocument under the name
 * kc.DocumentRecord: a stored document's fields. Writes are applied at once in the in-memory
 * store, so no document has local changes waiting for a server.
 */
public final class DocumentRecord {
    public final Map<String, Object> data;

    public DocumentRecord(Map<String, Object> data) {
        this.data = data;
    }

    /** hasLocalMutations. */
    public boolean hasPendingChanges() {
        return false;
    }
}
