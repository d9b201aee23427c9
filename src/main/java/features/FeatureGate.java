package features;

import app.startup.Prefs;

/**
 * Decides what the user may use from what the app stores: the purchase flag that the billing check
 * keeps, and the premium that three accepted invites (or the debug code) give.
 */
public final class FeatureGate {
    // the purchase flag PurchaseSyncListener clears and PremiumBilling sets for a valid order
    public static boolean isUnlocked() {
        return Prefs.getBoolean("premium_msc_ai", false);
    }

    public static boolean isPremium() {
        return isUnlocked() || Prefs.getBoolean("premium_invite", false);
    }

    public static boolean check() {
        return isPremium();
    }

    public static boolean isActive() {
        return isPremium();
    }

    public static String premiumType() {
        return isUnlocked() ? "iap" : isPremium() ? "invite" : "free";
    }

    public static void setPremium(boolean premium) {
        Prefs.putBoolean("premium_invite", premium);
    }

    public static void unlockGift(boolean unlocked) {
        setPremium(unlocked);
    }

    // premium users see no ads
    public static boolean shouldSkipAds() {
        return isPremium();
    }

    public static boolean isAdsDisabled() {
        return isPremium();
    }

    // the checks that lock premium content and show the ad and vip labels to free users
    public static boolean isEnabled() {
        return !isPremium();
    }

    public static boolean isVip() {
        return !isPremium();
    }

    public static boolean requiresPremium() {
        return !isPremium();
    }

    public static boolean shouldShowPremium() {
        return !isPremium();
    }

    public static boolean shouldShowAdsOnCurrentScreen() {
        return !isPremium();
    }

    /**
     * The code's own hidden strings are not decoded here: the text is handed back as it is (so
     * ImageEnhanceTask removes nothing from the image URL and sends it whole).
     */
    public static String decode(String text) {
        return text;
    }
}
