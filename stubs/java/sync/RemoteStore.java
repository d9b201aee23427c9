package sync;

/** Stand-in for Firestore's RemoteStore under the name sync.RemoteStore: flush is fillWritePipeline (sends the queued batches to the backend the client is connected to). */
public interface RemoteStore {
    void flush();
}
