package jc;

/** Stand-in for com.google.firebase.firestore.local.IndexBackfiller (short name jc.k_2; type only in the tree). */
public final class k_2 {
    private k_2() {
    }
}
