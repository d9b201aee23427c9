package b3;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Stand-in for the billing library's purchase-history call (short name b3.s_2): the stand-in store has no history. */
public final class s_2 implements Callable<Object> {
    private final b_2 client;
    private final h listener;

    public s_2(b_2 client, String skuType, h listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.post(() -> listener.a(z_2.k, new ArrayList<>()));
        return null;
    }
}
