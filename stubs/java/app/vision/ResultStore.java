package app.vision;

/** Stand-in for the per-session result holder of ML Kit's module session, under the name app.vision.ResultStore (type only in the tree). */
public final class ResultStore {
}
