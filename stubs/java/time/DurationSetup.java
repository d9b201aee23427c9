package time;

/**
 * Stand-in for kotlin.time's DurationJvm holder (time.DurationSetup), which Duration's class
 * initialisation touches: state is whether duration assertions are on (0: off, as in a release).
 */
public final class DurationSetup {
    public static final int state = 0;

    private DurationSetup() {
    }
}
