package b3;

/** Stand-in for the billing library's fixed BillingResults (short name b3.z_2, Play Billing's zzbc). */
public final class z_2 {
    public static final e_2 b = e_2.of(-2, "Client does not support pending purchases.");
    public static final e_2 h = e_2.of(-2, "Client does not support extra params.");
    public static final e_2 i = e_2.of(5, "Invalid purchase token.");
    public static final e_2 k = e_2.of(0, "");
    public static final e_2 l = e_2.of(-1, "Service connection is disconnected.");
    public static final e_2 m = e_2.of(-3, "Timeout communicating with service.");
    public static final e_2 n = e_2.of(-2, "Client does not support subscriptions.");
    public static final e_2 p = e_2.of(-2, "Client does not support multi-item purchases.");
    public static final e_2 q = e_2.of(-2, "Client does not support offer_id_token.");
    public static final e_2 r = e_2.of(-2, "Client does not support ProductDetails.");
}
