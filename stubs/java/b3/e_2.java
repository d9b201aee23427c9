package b3;

/** Stand-in for com.android.billingclient.api.BillingResult (short name b3.e_2): response code a, debug message b. */
public final class e_2 {
    public int a;
    public String b = "";

    public static e_2 of(int code, String message) {
        e_2 result = new e_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
