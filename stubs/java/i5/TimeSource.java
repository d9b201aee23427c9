package i5;

/** Stand-in for datatransport's time.Clock under the name i5.TimeSource. */
public interface TimeSource {
    long getTime();
}
