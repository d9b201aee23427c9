package app.bridge;

import java.util.HashSet;
import java.util.Set;

import inject.Provider;

/**
 * A set of component values filled from providers: providers queue here until the values are
 * first asked for, and are then resolved into values.
 */
public final class LazySet {
    public Set<Object> values;
    public final Set<Provider> providers = new HashSet<>();

    /** The values, resolving every queued provider on the first call. */
    public synchronized Set<Object> get() {
        if (values == null) {
            values = new HashSet<>();
            for (Provider provider : providers) {
                values.add(provider.get());
            }
            providers.clear();
        }
        return values;
    }
}
