/*
 * Receives progress messages and warnings as strings, then a final completion signal.
 */
package app.callbacks;

public interface StatusCallback {

    void onMessage(String message);

    void onWarning(String warning);

    void onDone();
}
