package i5;

import android.os.SystemClock;

import yh.InstanceSource;

/** Stand-in for datatransport's TimeModule_UptimeClockFactory under the name i5.UptimeClockFactory: gives the uptime clock. */
public final class UptimeClockFactory implements InstanceSource<TimeSource> {
    @Override
    public TimeSource get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class InstanceHolder {
        public static final UptimeClockFactory INSTANCE = new UptimeClockFactory();
    }
}
