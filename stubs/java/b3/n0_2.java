package b3;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's acknowledge call (short name b3.n0_2): the stand-in store sold nothing to acknowledge. */
public final class n0_2 implements Callable<Object> {
    public n0_2(b_2 client, a_2 params) {
    }

    @Override
    public Object call() {
        return null;
    }
}
