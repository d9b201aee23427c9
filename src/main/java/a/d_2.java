package a;

/**
 * R8's outlined string concatenation: e(a, b, c) is a + b + c.
 */
public final class d_2 {
    public static String e(String a, String b, String c) {
        return a + b + c;
    }
}
