package dispatch;

import events.Event;

/**
 * Stand-in for the Firebase components' event dispatch entry the tree names dispatch.Dispatcher:
 * hands an event to its subscribed listener.
 */
public class Dispatcher {
    public final Listener listener;

    public Dispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEvent(Event event);
    }
}
