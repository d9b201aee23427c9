package hc;

/** Stand-in for FirestoreClient.stopListening's queued step (short name hc.s_2): removes the query listener. */
public final class s_2 implements Runnable {
    private final y_2 client;
    private final l0 listener;

    /** kind: R8's lambda number; 0 is the only one in the code. */
    public s_2(y_2 client, l0 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.stopListening(listener);
    }
}
