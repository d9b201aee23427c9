package taskcallbacks;

import playcore.ReviewService;

import tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core's completion listener of a review service request (the tree's name
 * taskcallbacks.ServiceCallback): once the request's task completes, its source leaves the
 * service's pending set.
 */
public final class ServiceCallback implements h8.e_2<Object> {
    private final ReviewService service;
    private final TaskCompletionSource<Object> source;

    public ServiceCallback(ReviewService service, TaskCompletionSource<Object> source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void d(h8.k_2<Object> task) {
        synchronized (service.lock) {
            service.pendingSources.remove(source);
        }
    }
}
