package app.tasks;

/** Stand-in for the library holder of the result TaskResultHandler receives, under the name app.tasks.Keepalive (origin unclear; type only in the tree). */
public final class Keepalive {
    private Keepalive() {
    }

    public static final class Result {
    }
}
