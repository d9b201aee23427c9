package reviewclient;

import tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core's review-info request (the tree's name reviewclient.ReviewListener): the
 * call to the Play Store review service, which would complete the request's task once the service
 * is bound. Here the binding always fails (no Play Store), so only fail is ever reached.
 */
public final class ReviewListener {
    private final TaskCompletionSource<Object> source;

    public ReviewListener(ReviewManager manager, TaskCompletionSource<Object> source, TaskCompletionSource<Object> result) {
        this.source = source;
    }

    /** Ends the request with the error unless it has already completed (trySetException). */
    public void fail(Exception e) {
        if (!source.getTask().q()) {
            source.setException(e);
        }
    }
}
