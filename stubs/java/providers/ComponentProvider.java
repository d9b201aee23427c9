package providers;

/** Stand-in for com.google.firebase.inject.Provider under the name providers.ComponentProvider. */
public interface ComponentProvider<T> {
    T get();
}
