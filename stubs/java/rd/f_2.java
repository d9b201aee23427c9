package rd;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for com.google.firebase.perf.util.Timer (short name rd.f_2): w the wall-clock start in
 * microseconds, a() the microseconds elapsed since the start, c() restarts it now.
 */
public final class f_2 {
    /** wallClockMicros. */
    public long w;
    /** highResTime, in microseconds. */
    private long x;

    public f_2() {
        c();
    }

    /** reset. */
    public void c() {
        w = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        x = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    /** getDurationMicros. */
    public long a() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime()) - x;
    }
}
