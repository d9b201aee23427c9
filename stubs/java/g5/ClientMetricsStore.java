package g5;

/** Stand-in for datatransport's ClientHealthMetricsStore under the name g5.ClientMetricsStore. */
public interface ClientMetricsStore {
    /** loadClientMetrics. */
    Object fetchMetrics();
}
