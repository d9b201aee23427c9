package i5;

import yh.InstanceSource;

/** Stand-in for com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory under the name i5.WallClockFactory: the wall clock. */
public final class WallClockFactory implements InstanceSource<TimeSource> {
    public static final class InstanceHolder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();
    }

    @Override
    public TimeSource get() {
        return System::currentTimeMillis;
    }
}
