package b3;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/** Stand-in for the billing library's acknowledge timeout (short name b3.o0_2). */
public final class o0_2 implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public o0_2(AcknowledgePurchaseResponseListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(z_2.m);
    }
}
