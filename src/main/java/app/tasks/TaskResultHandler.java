/*
 * Takes a keepalive result from a callback and passes it, with the shared tasks object, to the
 * executor as a kind-0 TaskRunnable instead of handling it on the calling thread.
 */
package app.tasks;

import oc.Callback;
import oc.TaskExecutor;

public final class TaskResultHandler implements Callback {
    @Override
    public final void onResult(Object obj) {
        // The cast throws if another result type is delivered.
        Keepalive.Result keepalive = (Keepalive.Result) obj;
        Tasks tasks = this.tasks;
        TaskExecutor executor = this.executor;
        executor.execute(new TaskRunnable(tasks, keepalive, 0));
    }

    public TaskResultHandler(Tasks tasks, TaskExecutor executor) {
        this.tasks = tasks;
        this.executor = executor;
    }

    public final TaskExecutor executor;
    public final Tasks tasks;
}
