package apiutil;

/** Stand-in for com.google.android.gms.common.internal.Preconditions (the tree's name apiutil.Checks). */
public final class Checks {
    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
