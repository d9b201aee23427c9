package hc;

/** Stand-in for FirestoreClient.listen's queued step (short name hc.t_2): adds the query listener. */
public final class t_2 implements Runnable {
    private final y_2 client;
    private final l0 listener;

    /** kind: R8's lambda number; 0 is the only one in the code. */
    public t_2(y_2 client, l0 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.listen(listener);
    }
}
