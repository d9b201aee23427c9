package telemetry;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ML Kit's LazyInstanceMap of loggers under the name telemetry.LoggerCache: obtain gives the one logger of these options, made on first use. */
public final class LoggerCache {
    private final Map<LoggingOptions, EventLogger> loggers = new HashMap<>();

    public synchronized Object obtain(LoggingOptions options) {
        EventLogger logger = loggers.get(options);
        if (logger == null) {
            logger = new EventLogger(options);
            loggers.put(options, logger);
        }
        return logger;
    }
}
