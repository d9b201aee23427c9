package features;

import app.startup.Prefs;

/**
 * Decides what the user may use from what the app stores: the purchase flag that the billing check
 * keeps in Prefs.
 */
public final class FeatureGate {
    // the purchase flag PurchaseSyncListener clears and PremiumBilling sets for a valid order
    public static boolean isUnlocked() {
        return Prefs.getBoolean("premium_msc_ai", false);
    }

    public static boolean isPremium() {
        return isUnlocked();
    }

    // premium users see no app-open ad
    public static boolean shouldSkipAds() {
        return isPremium();
    }

    public static boolean isAdsDisabled() {
        return isPremium();
    }
}
