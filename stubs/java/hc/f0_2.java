package hc;

/**
 * Stand-in for com.google.firebase.firestore.core.ListenerRegistrationImpl (short name hc.f0_2;
 * the first commit also has it as hc.ListenerRemover, tied to hc.ExecutorEventListener).
 */
public final class f0_2 implements fc.l_2 {
    private final y_2 client;
    private final l0 queryListener;
    private final h<v0_2> asyncListener;

    public f0_2(y_2 client, l0 queryListener, h<v0_2> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    @Override
    public void remove() {
        asyncListener.a();
        client.d.c(new s_2(client, queryListener, 0));
    }
}
