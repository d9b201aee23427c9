package app.vision;

/** Stand-in for one of ML Kit's logged event models (an AutoValue class) under the name app.vision.PayloadTen (type only in the tree). */
public final class PayloadTen {
}
