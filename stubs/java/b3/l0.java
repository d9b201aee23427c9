package b3;

import com.android.billingclient.api.ConsumeResponseListener;

/** Stand-in for the billing library's consume timeout (short name b3.l0). */
public final class l0 implements Runnable {
    private final ConsumeResponseListener listener;
    private final f_2 params;

    public l0(ConsumeResponseListener listener, f_2 params, int kind) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(z_2.m, params.w);
    }
}
