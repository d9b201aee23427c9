package scheduling;

/** The tree's other name for kotlinx.coroutines' default scheduler (see hl.c_2). */
public class WorkerDispatcher extends hl.c_2 {
}
