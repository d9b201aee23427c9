/*
 * Coroutine body that runs after RemixImageActivity has saved an image file. It has no suspension
 * point, so invokeSuspend does all of its work in one call. It announces the file to the media
 * scanner, launches the success dialog on the main dispatcher without waiting for it, and
 * schedules a RemixTask on the activity's handler.
 */
package remix;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;

import app.dialog.SuccessDialogCoroutine;
import app.executor.RemixTask;

import kotlinx.coroutines.CoroutineScope;
import job.CoroutineScopes;
import coroutines.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;
import dispatch.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.io.File;

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity$saveImage$1$success$1", f = "RemixImageActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveImageSuccess extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final File file;
    public final RemixImageActivity activity;

    public SaveImageSuccess(RemixImageActivity remixImageActivity, File file, Continuation<? super SaveImageSuccess> continuation) {
        super(continuation);
        this.activity = remixImageActivity;
        this.file = file;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each start gets a fresh instance with the same activity and file, bound to the given
        // continuation.
        return new SaveImageSuccess(this.activity, this.file, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // Builds that instance and runs its body with Unit as the resume value.
        return ((SaveImageSuccess) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Registers the saved file with the media scanner, shows the success dialog on the main
    // dispatcher and continues with the saved file after a delay.
    @Override
    public final Object invokeSuspend(Object value) {
        Analytics.throwOnFailure(value);
        // The broadcast names the file by a file Uri so the media scanner can add the saved image
        // to the media store.
        this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
        CoroutineLauncher.launch(CoroutineScopes.of(MainDispatcherLoader.dispatcher), new SuccessDialogCoroutine(this.activity, null));
        final RemixImageActivity remixImageActivity = this.activity;
        Handler handler = remixImageActivity.handler;
        final File file = this.file;
        // The 3000 ms delay counts from this point and not from the dialog, because launch above
        // returns at once; the activity's handler must be non-null.
        handler.postDelayed(new RemixTask(remixImageActivity, file, 1), 3000L);
        return Unit.INSTANCE;
    }
}
