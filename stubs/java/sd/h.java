package sd;

/**
 * Stand-in for com.google.firebase.perf.v1.NetworkRequestMetric (short name sd.h): the fields of one
 * network request's metric, written by ld.d_2 through the builder.
 */
public final class h {
    public String url;
    public String httpMethod;
    public String responseContentType;
    public int httpResponseCode;
    public long requestPayloadBytes = -1;
    public long responsePayloadBytes = -1;
    public long clientStartTimeUs;
    public long timeToResponseInitiatedUs;
    public long timeToResponseCompletedUs;
    private boolean networkClientError;

    /** hasNetworkClientErrorReason. */
    public boolean k0() {
        return networkClientError;
    }

    /** Sets the metric's network client error reason to GENERIC_CLIENT_ERROR. */
    public static void L(h metric) {
        metric.networkClientError = true;
    }

    @Override
    public String toString() {
        return httpMethod + " " + url + " -> " + (networkClientError ? "client error" : String.valueOf(httpResponseCode))
                + ", " + requestPayloadBytes + "/" + responsePayloadBytes + " bytes, "
                + responseContentType + ", started " + clientStartTimeUs + " us, completed after "
                + timeToResponseCompletedUs + " us";
    }

    /** Stand-in for NetworkRequestMetric.Builder: x the message being built. */
    public static final class Builder {
        public final h x = new h();

        /**
         * copyOnWrite. The library copies a message once built before changing it; the stand-in's
         * transport (qd.g_2) writes a built metric out at once, so the one message is written in place.
         */
        public void w() {
        }
    }
}
