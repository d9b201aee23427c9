package app.tasks;

import app.api.ArtApi;
import app.callbacks.ResultCallback;

/**
 * Background job chosen by kind. Kind 2: fetches Home's topic bots from the art API and hands
 * them to the callback.
 */
public final class TaskRunnable implements Runnable {
    public final ArtApi api;
    public final ResultCallback callback;
    public final int kind;

    public TaskRunnable(ArtApi api, ResultCallback callback, int kind) {
        this.api = api;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            api.getTopicArt(callback);
        }
    }
}
