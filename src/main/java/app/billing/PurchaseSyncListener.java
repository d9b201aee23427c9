/*
 * When a is called, clears the stored "premium_msc_ai" flag, then makes two S calls on the
 * controller's billingClient, one with "subs" and one with "inapp". Each callback hands its result
 * and purchase list to handlePurchases, then logs FeatureGate.isUnlocked().
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.startup.Prefs;
import app.startup.AppGlobals;
import features.FeatureGate;

public final class PurchaseSyncListener implements b3.c_2 {
    public final PremiumBilling billingController;

    public PurchaseSyncListener(PremiumBilling controller) {
        this.billingController = controller;
    }

    @Override
    public final void a(b3.e_2 billingResult) {
        Log.i("iapbill", "onBillingSetupFinished: ");
        // The reset runs before either callback is even created, so it cannot overwrite a value
        // that handlePurchases sets later.
        Prefs.putBoolean("premium_msc_ai", false);
        billingController.billingClient.S("subs", new b3.i_2() {
            @Override // b3.i_2
            public final void a(b3.e_2 billingResult2, List<Purchase> purchases) {
                billingController.handlePurchases(billingResult2, purchases);
                // Logging after handlePurchases returns records the gate state this result set
                // left behind.
                AppGlobals.appendLog("iap check sub : " + FeatureGate.isUnlocked());
            }
        });
        billingController.billingClient.S("inapp", new b3.i_2() {
            @Override // b3.i_2
            public final void a(b3.e_2 billingResult2, List<Purchase> purchases) {
                billingController.handlePurchases(billingResult2, purchases);
                AppGlobals.appendLog("iap check inapp : " + FeatureGate.isUnlocked());
            }
        });
    }

    @Override
    public final void b() {
        // b only logs; nothing is reset or retried here.
        Log.i("iapbill", "onBillingServiceDisconnected: ");
    }
}
