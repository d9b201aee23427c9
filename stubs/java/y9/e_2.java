package y9;

/**
 * Stand-in for com.google.android.ump.FormError (short name y9.e_2): an error code and its message
 * (field a).
 */
public final class e_2 {
    public final int code;
    public final String a;

    public e_2(int code, String message) {
        this.code = code;
        this.a = message;
    }
}
