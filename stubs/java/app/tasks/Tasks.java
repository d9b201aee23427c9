package app.tasks;

/** Stand-in for the library object TaskResultHandler hands its results to, under the name app.tasks.Tasks (origin unclear; type only in the tree). */
public final class Tasks {
}
