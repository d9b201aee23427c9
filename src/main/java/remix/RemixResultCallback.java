/*
 * Result callback for one remix job. Success launches RemixCheckResultCoroutine on the UI
 * dispatcher with the URLs held here. Failure posts a MixedTask, built from the same activity and
 * URLs, onto the main looper 1000 ms later.
 */
package remix;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.ResultCallback;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import dispatch.UiDispatcher;
import app.executor.MixedTask;
import coroutines.CoroutineLauncher;
import job.CoroutineScopes;

import java.util.List;

public final class RemixResultCallback implements ResultCallback {
    public final RemixImageActivity activity;
    public final List<String> urls;

    public RemixResultCallback(RemixImageActivity remixImageActivity, List<String> list) {
        this.activity = remixImageActivity;
        this.urls = list;
    }

    @Override
    public final void onError(String str) {
        // Posting to the main looper runs the task on the UI thread whatever thread reports the
        // error; the error text itself is not passed on.
        new Handler(Looper.getMainLooper()).postDelayed(new MixedTask(this.activity, this.urls, 3), 1000L);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success object is ignored. The coroutine displays the URLs given at construction.
        CoroutineLauncher.launch(CoroutineScopes.create(UiDispatcher.dispatcher), new RemixCheckResultCoroutine(this.activity, this.urls, null));
    }
}
