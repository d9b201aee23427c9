/*
 * Constructing this object makes sure a shared LoggerCache exists in LoggerRegistry, then asks it
 * for the logger that matches a fixed "common" LoggingOptions, all while holding the
 * LoggerRegistry class lock.
 */
package firelog;

import telemetry.EventLogger;
import telemetry.LoggerCache;
import telemetry.LoggerRegistry;
import telemetry.LoggingOptions;

public final class FirelogInitializer {

    public FirelogInitializer() {
        synchronized (LoggerRegistry.class) {
            // Bit 1 and bit 2 mark the two required properties as set.
            byte setProperties = (byte) ((byte) 1 | 2);
            if (setProperties != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setProperties & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((setProperties & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            LoggingOptions logEnvironment = new LoggingOptions(
                    "common",
                    true,
                    1
            );
            // The nested lock is on the same class and Java monitors are re-entrant, so the thread
            // that already holds it does not block here.
            synchronized (LoggerRegistry.class) {
                // Creating the cache lazily under the class lock means concurrent constructors
                // cannot each create a separate cache.
                if (LoggerRegistry.instanceCache == null) {
                    LoggerRegistry.instanceCache = new LoggerCache();
                }
                EventLogger logger = (EventLogger) LoggerRegistry.instanceCache.obtain(logEnvironment);
            }
        }
    }
}
