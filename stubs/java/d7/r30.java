package d7;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's executors (short name d7.r30): a and b run their tasks on a new
 * background thread each.
 */
public final class r30 {
    public static final Executor a = r30::start;
    public static final Executor b = r30::start;

    private static void start(Runnable task) {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        thread.start();
    }
}
