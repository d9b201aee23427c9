package fc;

/**
 * Stand-in for DocumentReference.addSnapshotListenerInternal's view listener (short name fc.d_2):
 * turns each view snapshot of the document's query into a DocumentSnapshot for the user listener.
 */
public final class d_2 implements g_2<hc.v0_2> {
    private final com.google.firebase.firestore.a_2 reference;
    private final g_2<f_2> listener;

    public d_2(com.google.firebase.firestore.a_2 reference, g_2<f_2> listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    public void a(hc.v0_2 snapshot, com.google.firebase.firestore.b_2 error) {
        if (error != null) {
            listener.a(null, error);
            return;
        }
        listener.a(new f_2(reference.b, reference.a, snapshot.document), null);
    }
}
