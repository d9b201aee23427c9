package emitters;

/**
 * Stand-in for the Firebase components' value emitter the tree names emitters.Emitter: emit hands
 * a value on to whoever is subscribed.
 */
public interface Emitter {
    void emit(Object value);
}
