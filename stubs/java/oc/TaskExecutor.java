package oc;

import java.util.concurrent.Executor;

/** Stand-in for the java.util.concurrent.Executor that Firestore's stream code names oc.TaskExecutor. */
public interface TaskExecutor extends Executor {
}
