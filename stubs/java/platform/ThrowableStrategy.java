package platform;

/** Stand-in for kotlin.internal.PlatformImplementations: addSuppressed adds exception to cause's suppressed list. */
public class ThrowableStrategy {
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
