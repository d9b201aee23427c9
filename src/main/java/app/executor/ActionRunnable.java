/*
 * Runs small callbacks whose job is picked by an integer code, so one class can serve as many
 * different posted actions. Code 0 runs a task and reports a failure to a completion object before
 * rethrowing it. Code 1 runs a task and then returns a permit to a throttling executor. Code 2
 * swaps the chat loading dialog for an error dialog. Any other code shows an ad and the new prompt
 * on the art screen. The constructor decides which fields must hold which types.
 */
package app.executor;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import ads.AdManager;
import app.art.actions.AdDisplayHandler;
import app.binding.GenerateArtBinding;
import app.dialog.ErrorDialogCoroutine;
import app.executor.ScheduledFutureTask.Completer;
import app.holder.AdHolder;
import app.ui.listeners.ChatCallbackHandler;
import app.ui.listeners.ChatFinishAction;

import job.CoroutineScopes;
import coroutines.DispatcherHolder;
import dispatch.SchedulerDispatcher;
import launcher.CoroutineLauncher;
import mainthread.MainDispatcherHolder;
import kotlin.jvm.internal.Intrinsics;
import throttle.PermitExecutor;

import java.util.Objects;

/**
 * Runs one of several jobs, chosen by kind; what first and second hold depends on that
 * value.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 expect a Runnable in first, with a Completer or a
     * PermitExecutor in second. 2 expects a ChatCallbackHandler and a message String. Any other
     * value expects a GenerateArtActivity and the prompt String.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind to 1 and stores the runnable in first and the executor in second, the reverse of
     * the parameter order, to match what run reads for that code.
     */
    public ActionRunnable(PermitExecutor permitExecutor, Runnable runnable) {
        this.kind = 1;
        this.second = permitExecutor;
        this.first = runnable;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.first;
                Completer completer = (Completer) this.second;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    // The failure is recorded on the completer first and then rethrown, so the
                    // executing thread still sees it. A normal return sets no result, which suits
                    // repeating work where one success must not complete the future.
                    completer.setException(e);
                    throw e;
                }
            case 1:
                PermitExecutor permitExecutor = (PermitExecutor) this.second;
                Runnable runnable2 = (Runnable) this.first;
                Objects.requireNonNull(permitExecutor);
                runnable2.run();
                // The permit is released only after the runnable has returned, so it stays held
                // for the whole run.
                permitExecutor.permits.release();
                return;
            case 2:
                ChatCallbackHandler chatCallbackHandler = (ChatCallbackHandler) this.first;
                String str = (String) this.second;
                // The loading dialog is dismissed before the error dialog is launched, so the two
                // never show at once.
                chatCallbackHandler.activity.loadingDialog.dialog.dismiss();
                ChatFinishAction finishAction = new ChatFinishAction(chatCallbackHandler);
                Intrinsics.checkNotNullParameter(str, "message");
                SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                // The error dialog is built inside a coroutine started on the main dispatcher,
                // with finishAction passed along for it to use.
                CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new ErrorDialogCoroutine(chatCallbackHandler.activity, str, finishAction, null));
                return;
            default:
                GenerateArtActivity generateArtActivity = (GenerateArtActivity) this.first;
                String str2 = (String) this.second;
                GenerateArtActivity.Companion companion = GenerateArtActivity.COMPANION;
                Intrinsics.checkNotNullParameter(generateArtActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$newPrompt");
                AdManager adManager = AdHolder.adManager;
                // The ad is shown only when a global ad manager has been set. The prompt view is
                // made visible (0 is View.VISIBLE) and filled with the new prompt whether or not
                // an ad ran.
                if (adManager != null) {
                    adManager.showAd(generateArtActivity, new AdDisplayHandler(generateArtActivity));
                }
                ((GenerateArtBinding) generateArtActivity.getViewBinding()).tvPrompt.setVisibility(0);
                ((GenerateArtBinding) generateArtActivity.getViewBinding()).tvPrompt.setText(str2);
                return;
        }
    }
}
