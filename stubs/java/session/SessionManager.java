package session;

/** Stand-in for com.google.firebase.perf.session.SessionManager (type only in the tree). */
public final class SessionManager {
    private SessionManager() {
    }
}
