package jc;

/** Stand-in for com.google.firebase.firestore.local.MemoryPersistence (short name jc.h0_2): F is its reference delegate. */
public final class h0_2 extends m7.v_2 {
    public d7.l91 F;
}
