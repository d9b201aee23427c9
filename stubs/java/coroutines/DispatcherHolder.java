package coroutines;

/** The tree's other name for kotlinx.coroutines.Dispatchers: defaultDispatcher is Default. */
public final class DispatcherHolder {
    public static final dispatch.SchedulerDispatcher defaultDispatcher = hl.c_2.INSTANCE;
}
