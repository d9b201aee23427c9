/*
 * Adapts a status listener onto a result callback with the mapping crossed: messages become
 * errors, warnings become successes, and completion is ignored.
 */
package net.syrovio;

import app.callbacks.ResultCallback;
import app.callbacks.StatusCallback;

public final class CallbackForwarder implements StatusCallback {
    public final ResultCallback callback;

    public CallbackForwarder(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onMessage(String message) {
        this.callback.onError(message);
    }

    @Override
    public final void onWarning(String message) {
        this.callback.onSuccess(message);
    }

    @Override
    public final void onDone() {
    }
}
