package i5;

/** Stand-in for com.google.android.datatransport.runtime.time.Clock under the name i5.TimeSource. */
public interface TimeSource {
    long getTime();
}
