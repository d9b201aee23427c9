package inject;

/** Stand-in for javax.inject.Provider (dagger's Factory base) under the name inject.InstanceProvider: get() hands out the instance. */
public interface InstanceProvider<T> {
    T get();
}
