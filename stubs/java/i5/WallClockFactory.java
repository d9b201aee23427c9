package i5;

import yh.InstanceSource;

/** Stand-in for datatransport's TimeModule_EventClockFactory under the name i5.WallClockFactory: gives the wall clock. */
public final class WallClockFactory implements InstanceSource<TimeSource> {
    @Override
    public TimeSource get() {
        return System::currentTimeMillis;
    }

    public static final class InstanceHolder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();
    }
}
