/*
 * Component provider that creates a single-thread scheduled executor whose threads are named with
 * the "Firebase Scheduler" prefix.
 */
package app.executor;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import lazy.LazyValue;
import providers.ComponentProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerSupplier implements ComponentProvider {
    public static final SchedulerSupplier INSTANCE = new SchedulerSupplier();

    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> lazyScheduler = ExecutorsRegistrar.a;
        // Each call to get creates a new executor, using priority 0 and no StrictMode policy.
        return Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory("Firebase Scheduler", 0, null));
    }
}
