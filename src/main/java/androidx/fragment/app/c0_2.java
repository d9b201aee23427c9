package androidx.fragment.app;

/**
 * The hash step the compiled data classes share: adds a field's hash to the running result and
 * multiplies by the factor.
 */
public final class c0_2 {
    public static int b(String value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }
}
