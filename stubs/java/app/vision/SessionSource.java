package app.vision;

/** Stand-in for the ML Kit module session interface under the name app.vision.SessionSource (no members named). */
public interface SessionSource {
}
