package telemetry;

/** Stand-in for ML Kit's logger registry (its static lazy map of loggers) under the name telemetry.LoggerRegistry. */
public final class LoggerRegistry {
    public static LoggerCache instanceCache;

    private LoggerRegistry() {
    }
}
