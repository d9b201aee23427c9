package f;

/**
 * Stand-in for the library helper class that R8 gathered under f.b_2: Preconditions.checkNotNull,
 * androidx.viewbinding.ViewBindings.findChildViewById and Kotlin's listOf(element).
 */
public final class b_2 {
    private b_2() {
    }

    /** checkNotNull(reference, message). */
    public static <T> T c(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static <T extends android.view.View> T d(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** listOf(element): an immutable one-element list. */
    public static <T> java.util.List<T> f(T element) {
        return java.util.Collections.singletonList(element);
    }
}
