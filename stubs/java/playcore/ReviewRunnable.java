package playcore;

import reviewclient.ReviewException;
import reviewclient.ReviewListener;

import tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core's bind-and-run step of the review service connection (the tree's name
 * playcore.ReviewRunnable): binds the Play Store review service, then runs the request. There is
 * no Play Store here, so the binding fails and the request ends with ReviewException.
 */
public final class ReviewRunnable implements Runnable {
    private final ReviewService service;
    private final ReviewListener request;

    public ReviewRunnable(ReviewService service, TaskCompletionSource<Object> source, ReviewListener request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public void run() {
        service.logger.info("Initiate binding to the service.");
        service.logger.info("Failed to bind to the service.");
        request.fail(new ReviewException());
    }
}
