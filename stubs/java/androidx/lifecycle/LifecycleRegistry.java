package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.lifecycle.LifecycleRegistry: keeps the observers of one owner.
 */
public final class LifecycleRegistry {
    final List<c_2> observers = new ArrayList<>();

    // addObserver
    public void a(c_2 observer) {
        observers.add(observer);
    }
}
