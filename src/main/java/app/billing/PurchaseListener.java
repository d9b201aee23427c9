package app.billing;

/**
 * Told by PremiumBilling when a purchase cannot go on, with the message to show.
 */
public interface PurchaseListener {
    void onPurchaseError(String message);
}
