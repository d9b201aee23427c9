package com.android.billingclient.api;

/** Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (onAcknowledgePurchaseResponse is a). */
public interface AcknowledgePurchaseResponseListener {
    void a(b3.e_2 billingResult);
}
