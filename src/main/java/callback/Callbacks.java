/*
 * Marker interface with a single shared, stateless no-op implementation held in INSTANCE.
 */
package callback;

public interface Callbacks {

    final class NoOpListener implements Callbacks {

        public static final NoOpListener INSTANCE = new Callbacks.NoOpListener();
    }
}
