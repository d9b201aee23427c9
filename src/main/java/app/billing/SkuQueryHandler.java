/*
 * Receives the outcome of a billing-client step for one SKU. Both callbacks dismiss the progress
 * dialog first; a() then either queries details for that SKU with a PurchaseLauncher or reports
 * Error:002, and b() reports Error:003.
 */
package app.billing;

import android.app.ProgressDialog;

import b3.j_2;

import analytics.Analytics;

import app.premium.listeners.PremiumBillingCallback;

import java.util.ArrayList;

public final class SkuQueryHandler implements b3.c_2 {
    public final PremiumBilling manager;
    public final ProgressDialog progressDialog;
    public final String sku;
    public final String skuType;

    public SkuQueryHandler(PremiumBilling premiumBilling, ProgressDialog progressDialog, String skuProductId, String productType) {
        this.manager = premiumBilling;
        this.progressDialog = progressDialog;
        this.sku = skuProductId;
        this.skuType = productType;
    }

    @Override
    public final void a(b3.e_2 result) {
        this.progressDialog.dismiss();
        // Only code 0 continues; any other code logs iap_error_002 and reports Error:002 through
        // the manager's listener.
        if (result.a == 0) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(this.sku);
            ArrayList skuList = new ArrayList(arrayList);
            String skuType = this.skuType;
            b3.b_2 client = this.manager.billingClient;
            // A null skuType throws here after the dialog is already dismissed, and no error
            // callback is made.
            if (skuType == null) {
                throw new IllegalArgumentException("SKU type must be set");
            }
            j_2 params = new j_2();
            params.a = skuType;
            params.b = skuList;
            client.T(params, new PurchaseLauncher(this, this.sku));
            return;
        }
        Analytics.logEvent("iap_error_002");
        ((PremiumBillingCallback) this.manager.listener).onPurchaseError("Error:002");
    }

    @Override
    public final void b() {
        this.progressDialog.dismiss();
        ((PremiumBillingCallback) this.manager.listener).onPurchaseError("Error:003");
        Analytics.logEvent("iap_error_003");
    }
}
