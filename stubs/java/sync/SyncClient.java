package sync;

/** Stand-in for Firestore's FirestoreClient write path under the name sync.SyncClient: the client's sync engine (the document-level FirestoreClient stand-in is hc.y_2). */
public final class SyncClient {
    public final SyncEngine engine;

    public SyncClient(SyncEngine engine) {
        this.engine = engine;
    }
}
