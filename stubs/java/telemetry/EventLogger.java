package telemetry;

/** Stand-in for ML Kit's logger of one library (the LazyInstanceMap's value) under the name telemetry.EventLogger. */
public final class EventLogger {
    public final LoggingOptions options;

    public EventLogger(LoggingOptions options) {
        this.options = options;
    }
}
