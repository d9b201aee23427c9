package runners;

/**
 * Stand-in for the Firebase components' value source the tree names runners.ValueSource; only its
 * Listener, told each value the source produces, is used.
 */
public interface ValueSource {
    interface Listener {
        void onValue(Object value);
    }
}
