package hc;

import java.util.concurrent.Executor;

/**
 * Class that provides EventListeners with a method to have their events scheduled on the provided
 * executor.
 */
public final class ExecutorEventListener<T> implements fc.g_2<T> {
  public final Executor executor;

  public final fc.g_2<T> delegate;

  /**
   * volatile so that a close on one thread is seen by the executor thread running queued events.
   */
  public volatile boolean closed = false;

  public ExecutorEventListener(Executor executor, fc.g_2<T> delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override
  public final void a(T value, com.google.firebase.firestore.b_2 error) {
    // Every event is queued; the closed check happens when the task runs, not here.
    executor.execute(new FragmentTaskRunnable(this, value, error, 0));
  }
}
