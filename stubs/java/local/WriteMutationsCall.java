package local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import model.Mutation;

import timing.TimePoint;

/** Stand-in for LocalStore.writeLocally's transaction under the name local.WriteMutationsCall: queues the mutations as one new batch. */
public final class WriteMutationsCall implements Supplier<WriteResult> {
    private final LocalStore store;
    private final Set<kc.l_2> keys;
    private final List<Mutation> mutations;
    private final TimePoint localWriteTime;

    public WriteMutationsCall(LocalStore store, Set<kc.l_2> keys, List<Mutation> mutations, TimePoint localWriteTime) {
        this.store = store;
        this.keys = keys;
        this.mutations = mutations;
        this.localWriteTime = localWriteTime;
    }

    @Override
    public WriteResult get() {
        MutationBatch batch = new MutationBatch(store.nextBatchId++, localWriteTime, new ArrayList<>(mutations));
        store.mutationQueue.add(batch);
        return new WriteResult(batch.batchId, Collections.unmodifiableSet(new HashSet<>(keys)));
    }
}
