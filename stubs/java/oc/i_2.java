package oc;

import java.util.concurrent.Executor;

/** Stand-in for Firestore's direct executor (short name oc.i_2): runs each command on the calling thread. */
public final class i_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
