package fc;

/** Stand-in for com.google.firebase.firestore.DocumentSnapshot under the name fc.DocumentView: alias of fc.f_2 with its metadata. */
public final class DocumentView extends f_2 {
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    public DocumentView(com.google.firebase.firestore.FirebaseFirestore firestore, kc.l_2 key, kc.DocumentRecord document, boolean fromCache, boolean hasPendingWrites) {
        super(firestore, key, document == null ? null : document.data);
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}
