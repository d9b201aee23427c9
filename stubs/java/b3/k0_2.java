package b3;

import com.android.billingclient.api.ConsumeResponseListener;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's consume call (short name b3.k0_2): the stand-in store owns nothing, so the item is not owned (8). */
public final class k0_2 implements Callable<Object> {
    private final b_2 client;
    private final f_2 params;
    private final ConsumeResponseListener listener;

    public k0_2(b_2 client, f_2 params, ConsumeResponseListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.post(() -> listener.a(e_2.of(8, "Item not owned."), params.w));
        return null;
    }
}
