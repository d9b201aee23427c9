/*
 * Callback for saving an image. On success it logs save_art_success and launches SaveImageSuccess
 * with the activity and target file on the UI dispatcher. On failure it launches
 * SaveImageErrorCoroutine with the error text.
 */
package remix;

import analytics.Analytics;
import app.callbacks.ResultCallback;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import dispatch.UiDispatcher;
import coroutines.CoroutineLauncher;
import job.CoroutineScopes;

import java.io.File;

public final class RemixSaveImageCallback implements ResultCallback {
    public final RemixImageActivity activity;
    public final File file;

    public RemixSaveImageCallback(RemixImageActivity remixImageActivity, File file2) {
        this.activity = remixImageActivity;
        this.file = file2;
    }

    @Override
    public final void onError(String str) {
        // A null message is passed along as well; SaveImageErrorCoroutine then shows no dialog.
        CoroutineLauncher.launch(CoroutineScopes.create(UiDispatcher.dispatcher), new SaveImageErrorCoroutine(str, this.activity, null));
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast but not used, and a non-String result throws here before the event is
        // logged. SaveImageSuccess gets the file given at construction.
        String str = (String) obj;
        Analytics.logEvent("save_art_success");
        CoroutineLauncher.launch(CoroutineScopes.create(UiDispatcher.dispatcher), new SaveImageSuccess(this.activity, this.file, null));
    }
}
