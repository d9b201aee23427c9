package g5;

/** Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore under the name g5.ClientMetricsStore. */
public interface ClientMetricsStore {
    /** loadClientMetrics. */
    Object fetchMetrics();
}
