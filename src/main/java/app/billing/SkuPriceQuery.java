/*
 * When a is called, asks the controller's billingClient for price details of one SKU, with
 * PriceResultListener relaying the outcome to the stored ResultCallback. It also passes "subs" to
 * S so purchase results reach handlePurchases. All four fields are fixed at construction, and a
 * null skuType makes a throw before anything is sent.
 */
package app.billing;

import android.util.Log;

import b3.j_2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.ResultCallback;

public final class SkuPriceQuery implements b3.c_2 {
    public final PremiumBilling controller;
    public final String sku;
    public final String skuType;
    public final ResultCallback callback;

    public SkuPriceQuery(PremiumBilling controller, String sku, String skuType,
                     ResultCallback callback) {
        this.controller = controller;
        this.sku = sku;
        this.skuType = skuType;
        this.callback = callback;
    }

    @Override
    public final void a(b3.e_2 billingResult) {
        Log.i("iapbill", "onBillingSetupFinished: ");
        Log.i("iapbill", "getPriceNow: ");
        List<String> skus = Arrays.asList(new String[]{sku});
        // Copying into an ArrayList gives a mutable list, since Arrays.asList returns a fixed-size
        // one.
        ArrayList<String> skuList = new ArrayList<>(skus);
        // Because this check comes before T, a null skuType sends neither the price query nor the
        // S call.
        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        // Query the price details of the single SKU
        j_2 params = new j_2();
        // For sku "x" of type "inapp", a is set to "inapp" and b to the one-element list ["x"].
        params.a = skuType;
        params.b = skuList;
        controller.billingClient.T(params, new PriceResultListener(callback));
        // Only "subs" is passed here, and nothing is logged after handlePurchases, unlike the two
        // calls made by PurchaseSyncListener.
        controller.billingClient.S("subs", new b3.i_2() {
            @Override // b3.i_2
            public final void a(b3.e_2 billingResult2, List<Purchase> purchases) {
                controller.handlePurchases(billingResult2, purchases);
            }
        });
    }

    @Override
    public final void b() {
        // b only logs, and the stored callback is not invoked on this path.
        Log.i("iapbill", "onBillingServiceDisconnected: ");
    }
}
