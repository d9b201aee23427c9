/*
 * Turns a completed task into a ResultCallback answer: a Boolean taken from the task's result when
 * r() is true, otherwise onError with the fixed message error, dropping any exception detail.
 */
package app.api;

import app.callbacks.ResultCallback;

public final class UserExistsCallback implements h8.e_2<fc.f_2> {
    public final ResultCallback callback;

    public UserExistsCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void d(h8.k_2<fc.f_2> task) {
        if (task.r()) {
            this.callback.onSuccess(Boolean.valueOf(task.n().a()));
        } else {
            this.callback.onError("error");
        }
    }
}
