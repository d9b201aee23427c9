/*
 * Receives the outcome of an operation as either an error message or a typed result value.
 */
package app.callbacks;

public interface ResultCallback<T> {

    void onError(String error);

    void onSuccess(T result);
}
