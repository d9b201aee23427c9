package timing;

/** Stand-in for com.google.firebase.Timestamp under the name timing.TimePoint: seconds and nanoseconds since the epoch. */
public final class TimePoint {
    public final long seconds;
    public final int nanoseconds;

    public TimePoint(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public static TimePoint now() {
        long millis = System.currentTimeMillis();
        return new TimePoint(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
    }
}
