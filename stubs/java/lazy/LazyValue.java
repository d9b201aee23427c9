package lazy;

import providers.ComponentProvider;

/** Stand-in for com.google.firebase.components.Lazy under the name lazy.LazyValue: asks its provider once, on first get. */
public final class LazyValue<T> implements ComponentProvider<T> {
    private ComponentProvider<T> provider;
    private volatile T value;

    public LazyValue(ComponentProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return value;
    }
}
