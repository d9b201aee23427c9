package time;

/** Stand-in for kotlin.time.DurationJvmKt: state is 1 when assertions are on for the time package (durationAssertionsEnabled), else 0. */
public final class DurationSetup {
    public static final int state = DurationSetup.class.desiredAssertionStatus() ? 1 : 0;

    private DurationSetup() {
    }
}
