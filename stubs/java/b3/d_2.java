package b3;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Stand-in for com.android.billingclient.api.BillingFlowParams (short name b3.d_2): a obfuscated-account flag,
 * b account id, c profile id, d subscription update, e product details, f sku details, g personalized offer.
 */
public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public v7.r_2 e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    /** Stand-in for BillingFlowParams.ProductDetailsParams (never built by the tree). */
    public static final class a_2 {
    }

    /** Stand-in for BillingFlowParams.SubscriptionUpdateParams: old purchase token a, proration mode b. */
    public static final class b_2 {
        public String a;
        public int b;
    }
}
