package local;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firestore's LocalStore under the name local.LocalStore: its persistence and the queue of batches written locally, not yet acknowledged. */
public final class LocalStore {
    public final Persistence persistence = new Persistence();
    public final List<MutationBatch> mutationQueue = new ArrayList<>();
    public int nextBatchId = 1;
}
