package androidx.emoji2.text;

import app.executor.ScheduledExecutorWrapper;

import java.lang.reflect.Method;

/**
 * Stand-in for an R8-merged Runnable left under the short name androidx.emoji2.text.f_2. Kind 1
 * (the only one named in the tree) is DelegatingScheduledExecutorService's fixed-delay tick: the
 * command goes to the delegate, and an exception it throws goes to the completer. The completer's
 * type lives in src/main/java (ScheduledFutureTask.Completer), so setException is found by name.
 */
public final class f_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public f_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ScheduledExecutorWrapper executor = (ScheduledExecutorWrapper) first;
        Runnable command = (Runnable) second;
        executor.delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                setException(third, e);
            }
        });
    }

    private static void setException(Object completer, Exception e) {
        for (Class<?> type : completer.getClass().getInterfaces()) {
            try {
                Method method = type.getMethod("setException", Throwable.class);
                method.invoke(completer, e);
                return;
            } catch (ReflectiveOperationException ignored) {
                // not this interface
            }
        }
    }
}
