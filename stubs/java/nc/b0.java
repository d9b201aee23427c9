package nc;

/** Stand-in for com.google.firebase.firestore.remote.RemoteEvent (short name nc.b0; type only in the tree). */
public final class b0 {
    private b0() {
    }
}
