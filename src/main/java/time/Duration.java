/*
 * Static conversion for a duration packed into a long: the upper 63 bits hold the magnitude and
 * the lowest bit holds the unit, with INFINITE and NEG_INFINITE as sentinels. Instances carry no
 * state, so every Duration equals any other Duration, hashes to 0, compares as 0 and prints "0s".
 */
package time;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Duration implements Comparable {
    public static final int ZERO = 0;
    public static final long INFINITE = 9223372036854775807L;
    public static final long NEG_INFINITE = -9223372036854775805L;

    static {
        // reading this field makes DurationSetup initialize together with this class
        int state = DurationSetup.state;
    }

    public static final long convert(long duration, DurationUnit durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        // Both sentinels map straight to Long.MAX_VALUE and Long.MIN_VALUE for any target unit,
        // with no unit conversion.
        if (duration == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (duration == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // The arithmetic shift keeps the sign. Encoded 2001 has its low bit set, so it means 1000
        // ms, which converts to 1 in SECONDS; encoded 2000 means 1000 ns.
        long value = duration >> 1;
        // the lowest bit holds the unit: 0 for nanoseconds, 1 for milliseconds
        DurationUnit sourceUnit = ((((int) duration) & 1) != 0 ? 0 : 1) != 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        return durationUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Objects.requireNonNull((Duration) obj);
        int i = (int) 0L & 1;
        return i == 0 ? 0 : i - i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Duration) {
            Objects.requireNonNull((Duration) obj);
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (int) 0;
    }

    @Override
    public final String toString() {
        return "0s";
    }
}
