package i5;

import android.os.SystemClock;

import yh.InstanceSource;

/** Stand-in for com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory under the name i5.UptimeClockFactory: time since boot. */
public final class UptimeClockFactory implements InstanceSource<TimeSource> {
    public static final class InstanceHolder {
        public static final UptimeClockFactory INSTANCE = new UptimeClockFactory();
    }

    @Override
    public TimeSource get() {
        return SystemClock::elapsedRealtime;
    }
}
