package local;

import java.util.List;

import model.Mutation;

import timing.TimePoint;

/** Stand-in for com.google.firebase.firestore.model.mutation.MutationBatch: the mutations written together, their id and time. */
public final class MutationBatch {
    public final int batchId;
    public final TimePoint localWriteTime;
    public final List<Mutation> mutations;

    public MutationBatch(int batchId, TimePoint localWriteTime, List<Mutation> mutations) {
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.mutations = mutations;
    }
}
