package f;

/** Stand-in for the library helper class that R8 gathered under f.b_2; here Preconditions.checkNotNull. */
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
}
