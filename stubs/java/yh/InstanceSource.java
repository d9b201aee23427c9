package yh;

/** Stand-in for javax.inject.Provider (datatransport's injected sources) under the name yh.InstanceSource: alias of inject.InstanceProvider. */
public interface InstanceSource<T> extends inject.InstanceProvider<T> {
}
