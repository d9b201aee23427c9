package support;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (final in kotlin-stdlib): the marker type of synthetic constructors, always passed as null. */
public final class DeferredValue {
    private DeferredValue() {
    }
}
