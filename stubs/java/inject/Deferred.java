package inject;

/**
 * Stand-in for com.google.firebase.inject.Deferred (a provider that may become available later): the
 * tree names it only as a type (app.bridge.ComponentContainer), so it has no members.
 */
public interface Deferred<T> {
}
