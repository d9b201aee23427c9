package hl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Short name of kotlinx.coroutines' default scheduler (Dispatchers.Default): hands every block on
 * to Dispatchers.getDefault(). The tree's other names for it (scheduling.WorkerDispatcher,
 * scheduling.DefaultCoroutineDispatcher, scheduler.DefaultDispatcher, dispatch.SchedulerDispatcher)
 * are subclasses; INSTANCE serves them all.
 */
public class c_2 extends CoroutineDispatcher {
    public static final dispatch.SchedulerDispatcher INSTANCE = new dispatch.SchedulerDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }
}
