package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for com.android.billingclient.api.PurchaseHistoryRecord: the record JSON (c). */
public class PurchaseHistoryRecord {
    public final JSONObject c;

    public PurchaseHistoryRecord(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }
}
