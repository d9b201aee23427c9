/*
 * Single-method callback interface with a no-argument, no-result notification.
 */
package callback;

public interface Listener {

    void onChanged();
}
