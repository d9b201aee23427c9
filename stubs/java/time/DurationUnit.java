package time;

import java.util.concurrent.TimeUnit;

/** Stand-in for kotlin.time.DurationUnit (its timeUnit is internal in kotlin-stdlib): the two units the tree names, each with its TimeUnit. */
public enum DurationUnit {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS);

    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
