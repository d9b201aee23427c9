package v4;

/** Stand-in for com.google.android.datatransport.TransportFactory as firebase-perf's module provides it (type only in the tree). */
public interface AnalyticsFactory {
}
