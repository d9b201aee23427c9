package ld;

/**
 * Stand-in for com.google.firebase.perf.metrics.NetworkRequestMetricBuilder (short name ld.d_2):
 * fills one request's metric (z, its builder) and, on b() (build), hands it to the transport once.
 */
public final class d_2 {
    public final sd.h.Builder z = new sd.h.Builder();
    private final qd.g_2 transport;
    private boolean reportSent;

    public d_2(qd.g_2 transport) {
        this.transport = transport;
    }

    /** build. */
    public sd.h b() {
        if (!reportSent) {
            transport.log(z.x);
            reportSent = true;
        }
        return z.x;
    }

    /** setHttpMethod. */
    public d_2 c(String method) {
        z.w();
        z.x.httpMethod = method;
        return this;
    }

    /** setHttpResponseCode. */
    public d_2 d(int code) {
        z.w();
        z.x.httpResponseCode = code;
        return this;
    }

    /** setRequestPayloadBytes. */
    public d_2 e(long bytes) {
        z.w();
        z.x.requestPayloadBytes = bytes;
        return this;
    }

    /** setRequestStartTimeMicros. */
    public d_2 f(long micros) {
        z.w();
        z.x.clientStartTimeUs = micros;
        return this;
    }

    /** setResponseContentType. */
    public d_2 g(String contentType) {
        z.w();
        z.x.responseContentType = contentType;
        return this;
    }

    /** setResponsePayloadBytes. */
    public d_2 h(long bytes) {
        z.w();
        z.x.responsePayloadBytes = bytes;
        return this;
    }

    /** setTimeToResponseCompletedMicros. */
    public d_2 i(long micros) {
        z.w();
        z.x.timeToResponseCompletedUs = micros;
        return this;
    }

    /** setTimeToResponseInitiatedMicros. */
    public d_2 j(long micros) {
        z.w();
        z.x.timeToResponseInitiatedUs = micros;
        return this;
    }

    /** setUrl. */
    public d_2 k(String url) {
        z.w();
        z.x.url = url;
        return this;
    }
}
