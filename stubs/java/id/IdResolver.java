package id;

/** Stand-in for com.google.firebase.perf.config.ConfigResolver: getInstance() is the one shared resolver, made on first use. */
public final class IdResolver {
    private static IdResolver instance;

    private IdResolver() {
    }

    public static synchronized IdResolver getInstance() {
        if (instance == null) {
            instance = new IdResolver();
        }
        return instance;
    }
}
