package app.tasks;

/** Stand-in for StreamObserver.onHeaders' dispatched lambda under the name app.tasks.HeadersRunnable: logs that headers came. */
public final class HeadersRunnable implements Runnable {
    private final StreamSession.OpenRequest request;
    private final lh.p0_2 headers;

    public HeadersRunnable(StreamSession.OpenRequest request, lh.p0_2 headers) {
        this.request = request;
        this.headers = headers;
    }

    @Override
    public void run() {
        ok.Logging.log(1, request.session.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(request.session), headers);
    }
}
