package provider;

/** The tree's other name for com.google.firebase.inject.Provider (providers.ComponentProvider): a thin alias. */
public interface DeferredProvider<T> extends providers.ComponentProvider<T> {
}
