package androidx.fragment.app;

/**
 * R8's outlined string building: e(builder, a, b) appends a then b and returns the text.
 */
public final class w_2 {
    public static String e(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
