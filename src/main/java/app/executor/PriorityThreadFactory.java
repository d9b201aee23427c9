/*
 * Builds threads that carry a name prefix, a process priority and an optional StrictMode policy.
 * The default factory creates each thread, but the runnable is wrapped in TaskDispatcher code 0,
 * which applies the priority and policy on the new thread itself before the real work starts.
 */
package app.executor;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class PriorityThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * Numbers threads in creation order, starting at 0 and shared by every thread this factory
     * makes.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public PriorityThreadFactory(String str, int i, StrictMode.ThreadPolicy threadPolicy2) {
        this.namePrefix = str;
        this.priority = i;
        this.threadPolicy = threadPolicy2;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The priority and policy must be applied from inside the thread, because both calls
        // affect only the calling thread.
        Thread newThread = DEFAULT_FACTORY.newThread(new TaskDispatcher((Object) this, (Object) runnable, 0));
        // For example, prefix "Firebase Scheduler" gives "Firebase Scheduler Thread #0" and then
        // "#1". Locale.ROOT keeps the number format independent of the device language.
        newThread.setName(String.format(Locale.ROOT, "%s Thread #%d", this.namePrefix, Long.valueOf(this.threadCount.getAndIncrement())));
        return newThread;
    }
}
