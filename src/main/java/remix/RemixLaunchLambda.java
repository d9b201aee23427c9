/*
 * Takes a message string and launches ErrorDialogCoroutine for the remix activity on the UI
 * dispatcher, returning without waiting for it.
 */
package remix;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import app.dialog.ErrorDialogCoroutine;
import dispatch.UiDispatcher;
import li.UnaryCallback;
import lambdas.BaseLambda;
import coroutines.CoroutineLauncher;
import results.VoidResult;
import job.CoroutineScopes;

public final class RemixLaunchLambda extends BaseLambda implements UnaryCallback {
    public final RemixImageActivity activity;

    public RemixLaunchLambda(RemixImageActivity remixImageActivity) {
        super(1);
        this.activity = remixImageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Each call builds its own scope, so launches share no parent job; the two nulls are
        // passed to ErrorDialogCoroutine as they are.
        CoroutineLauncher.launch(CoroutineScopes.create(UiDispatcher.dispatcher), new ErrorDialogCoroutine(this.activity, str, null, null));
        return VoidResult.INSTANCE;
    }
}
