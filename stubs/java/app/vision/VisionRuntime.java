package app.vision;

/** Stand-in for the ML Kit logger's one-time runtime set-up under the name app.vision.VisionRuntime: initialize runs it once per process. */
public final class VisionRuntime {
    public static boolean initialized;

    private VisionRuntime() {
    }

    public static synchronized void initialize() {
        initialized = true;
    }
}
