package yh;

/** Stand-in for javax.inject.Provider (datatransport's injected sources) under the name yh.InstanceSource. */
public interface InstanceSource<T> {
    T get();
}
