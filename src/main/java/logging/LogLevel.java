/*
 * Five log levels from LevelDebug to LevelNone; their ordinals follow the order in which they are
 * declared.
 */
package logging;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
