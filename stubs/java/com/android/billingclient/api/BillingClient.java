package com.android.billingclient.api;

/** Stand-in for com.android.billingclient.api.BillingClient: the product type names; b3.b_2 is the client. */
public abstract class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }
}
