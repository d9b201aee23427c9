package b3;

/** Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (short name b3.a_2): purchase token a. */
public final class a_2 {
    public String a;
}
