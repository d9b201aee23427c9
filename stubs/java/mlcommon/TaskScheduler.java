package mlcommon;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for ML Kit's MLTaskExecutor under the name mlcommon.TaskScheduler: schedule runs a callable on its worker thread and gives its task. */
public final class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();
    private final Executor worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "MLKitWorker");
        thread.setDaemon(true);
        return thread;
    });

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public <T> h8.o0_2<T> schedule(Callable<T> callable) {
        return h8.n_2.c(worker, callable);
    }
}
