package inject;

/** Stand-in for com.google.firebase.inject.Provider under the name inject.Provider: alias of providers.ComponentProvider. */
public interface Provider<T> extends providers.ComponentProvider<T> {
}
