package dispatch;

/** The tree's other name for kotlinx.coroutines' default scheduler (see hl.c_2). */
public class SchedulerDispatcher extends scheduler.DefaultDispatcher {
}
