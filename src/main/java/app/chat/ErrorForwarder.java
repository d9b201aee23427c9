package app.chat;

import app.callbacks.ResultCallback;

import h8.f_2;

/**
 * Hands a failed task's message on to the callback's onError.
 */
public final class ErrorForwarder implements f_2 {
    public final ResultCallback callback;

    public ErrorForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void m(Exception e) {
        callback.onError(String.valueOf(e.getMessage()));
    }
}
