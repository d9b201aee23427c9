package app.signature;

/**
 * The GPT-4 model's gate: open to premium users.
 */
public final class FeatureGate {
    public static boolean isEnabled() {
        return features.FeatureGate.isPremium();
    }
}
