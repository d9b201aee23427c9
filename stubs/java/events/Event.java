package events;

/**
 * Stand-in for com.google.firebase.events.Event (the tree's events.Event): a payload of a type.
 */
public class Event {
    public final Class<?> type;
    public final Object payload;

    public Event(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
