package local;

import java.util.Set;

/** Stand-in for Firestore's LocalDocumentsResult (of writeLocally) under the name local.WriteResult: the batch id and the keys of the changed documents. */
public final class WriteResult {
    public final int batchId;
    public final Set<kc.l_2> changes;

    public WriteResult(int batchId, Set<kc.l_2> changes) {
        this.batchId = batchId;
        this.changes = changes;
    }
}
