package lc;

/** Stand-in for com.google.firebase.firestore.model.mutation.MutationBatchResult (short name lc.h; type only in the tree). */
public final class h {
    private h() {
    }
}
