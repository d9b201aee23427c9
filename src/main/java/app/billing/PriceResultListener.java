package app.billing;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import app.callbacks.ResultCallback;

/**
 * Hands the answer of a price query to the screen's callback: the SKU details when it succeeded,
 * the billing message otherwise.
 */
public final class PriceResultListener implements b3.k_2 {
    public final ResultCallback callback;

    public PriceResultListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(b3.e_2 billingResult, List list) {
        Log.i("iapbill", "onSkuDetailsResponse: " + billingResult.a);
        if (billingResult.a == 0 && list != null) {
            callback.onSuccess((List<SkuDetails>) list);
        } else {
            callback.onError(billingResult.b);
        }
    }
}
