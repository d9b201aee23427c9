package com.android.billingclient.api;

import java.util.List;

/** Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (onPurchasesUpdated is a). */
public interface PurchasesUpdatedListener {
    void a(b3.e_2 billingResult, List<Purchase> purchases);
}
