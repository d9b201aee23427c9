package b3;

/** Stand-in for the billing library's purchase-history timeout (short name b3.m0_2). */
public final class m0_2 implements Runnable {
    private final h listener;

    public m0_2(h listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(z_2.m, null);
    }
}
