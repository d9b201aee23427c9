package yh;

/** Stand-in for javax.inject.Provider (as dagger uses it) under the name yh.InstanceSource. */
public interface InstanceSource<T> {
    T get();
}
