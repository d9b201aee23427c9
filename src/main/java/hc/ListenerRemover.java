package hc;

/** Registration that stops a listener and removes its query from the client. */
public final class ListenerRemover implements fc.l_2 {
  public final l0 query;
  public final y_2 client;
  public final ExecutorEventListener<v0_2> listener;

  public ListenerRemover(
      y_2 client, l0 query, ExecutorEventListener<v0_2> listener) {
    this.client = client;
    this.query = query;
    this.listener = listener;
  }

  @Override
  public final void remove() {
    // Set first, so events already queued on the executor are dropped when they run, before the
    // query is removed.
    this.listener.closed = true;

    // Acquires and releases the queue's lock before scheduling the removal.
    synchronized (client.d.a) {}
    client.d.c(new s_2(client, query, 0));
  }
}
