package scheduler;

/** The tree's other name for kotlinx.coroutines' default scheduler (see hl.c_2). */
public class DefaultDispatcher extends scheduling.DefaultCoroutineDispatcher {
}
