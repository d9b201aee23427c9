package runners;

import java.util.concurrent.Executor;

import items.Item;

/**
 * Stand-in for the Firebase components' queued work runner the tree names runners.TaskRunner: it
 * processes each queued item on its executor.
 */
public abstract class TaskRunner {
    public final Executor executor;

    protected TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public abstract void process(Item item);
}
