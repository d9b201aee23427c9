package app.holder;

/**
 * The first of the two process-wide instances Holder creates once and shares.
 */
public final class PrimaryInstance {
}
