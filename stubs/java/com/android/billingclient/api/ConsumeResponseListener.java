package com.android.billingclient.api;

/** Stand-in for com.android.billingclient.api.ConsumeResponseListener (onConsumeResponse is a). */
public interface ConsumeResponseListener {
    void a(b3.e_2 billingResult, String purchaseToken);
}
