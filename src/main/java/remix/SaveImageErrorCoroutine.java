/*
 * Coroutine body launched by RemixSaveImageCallback.onError. Given a non-null message, it launches
 * ErrorDialogCoroutine for the remix activity in a new scope on the UI dispatcher. create and
 * invoke copy the message and activity into a new instance tied to the given continuation. invoke
 * then runs invokeSuspend at once with VoidResult.INSTANCE. A null message finishes the block
 * without showing anything.
 */
package remix;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import continuation.ContinuationHandle;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendBlock;
import app.dialog.ErrorDialogCoroutine;
import dispatch.UiDispatcher;
import functions.BinaryCallback;
import coroutines.CoroutineLauncher;
import results.VoidResult;
import job.CoroutineScopes;

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity$saveImage$1$error$1", f = "RemixImageActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveImageErrorCoroutine extends SuspendBlock implements BinaryCallback {
    // Error text from the save callback; may be null.
    public final String error;
    // Activity passed to ErrorDialogCoroutine.
    public final RemixImageActivity activity;

    public SaveImageErrorCoroutine(String str, RemixImageActivity remixImageActivity, ContinuationHandle<? super SaveImageErrorCoroutine> continuation) {
        super(continuation);
        this.error = str;
        this.activity = remixImageActivity;
    }

    // Copies the message and activity into a new instance bound to the given continuation, so each
    // run uses its own object.
    @Override
    public final ContinuationHandle create(ContinuationHandle continuation) {
        String str = this.error;
        RemixImageActivity remixImageActivity = this.activity;
        return new SaveImageErrorCoroutine(str, remixImageActivity, continuation);
    }

    // The first argument is ignored and the second must be the continuation; the new copy runs
    // immediately.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        String str = this.error;
        RemixImageActivity remixImageActivity = this.activity;
        return new SaveImageErrorCoroutine(str, remixImageActivity, continuation).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Analytics.throwOnFailure(obj);
        String str = this.error;
        // A null message ends here with no dialog.
        if (str != null) {
            // The dialog coroutine gets its own UI-dispatcher scope, so it is not tied to this
            // block's job; the two nulls are passed as they are.
            CoroutineLauncher.launch(CoroutineScopes.create(UiDispatcher.dispatcher), new ErrorDialogCoroutine(this.activity, str, null, null));
        }
        return VoidResult.INSTANCE;
    }
}
