package callbacks;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.billing.PremiumBilling;

/**
 * Hands the outcome of a purchase flow to PremiumBilling, which checks and records it.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final PremiumBilling billing;

    public PurchaseUpdateListener(PremiumBilling billing) {
        this.billing = billing;
    }

    @Override
    public final void a(b3.e_2 billingResult, List<Purchase> purchases) {
        billing.handlePurchases(billingResult, purchases);
    }
}
