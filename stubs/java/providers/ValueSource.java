package providers;

/** Stand-in for com.google.firebase.inject.Provider under the name providers.ValueSource: thin alias of providers.ComponentProvider. */
public interface ValueSource<T> extends ComponentProvider<T> {
}
