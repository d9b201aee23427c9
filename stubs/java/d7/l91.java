package d7;

/** Stand-in for com.google.firebase.firestore.local.MemoryEagerReferenceDelegate (short name d7.l91): the reference delegate of a memory persistence. */
public final class l91 {
    public final jc.h0_2 persistence;

    public l91(jc.h0_2 persistence) {
        this.persistence = persistence;
    }
}
