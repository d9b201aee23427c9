/*
 * Runs posted jobs selected by an integer code. Code 0 runs a Runnable and completes a Completer
 * with null on success or with the failure. Any other code prepares four share actions for a remix
 * image file and opens the share dialog coroutine on the main dispatcher.
 */
package app.executor;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;

import app.dialog.ShareImageCoroutine;
import app.executor.ScheduledFutureTask.Completer;
import remix.ShareFacebook;
import remix.ShareInstagram;
import remix.ShareMore;
import remix.ShareWhatsApp;

import job.CoroutineScopes;
import coroutines.DispatcherHolder;
import dispatch.SchedulerDispatcher;
import launcher.CoroutineLauncher;
import mainthread.MainDispatcherHolder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Runs one of two jobs, chosen by kind; what first and second hold depends on that
 * value.
 */
public final class RemixTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RemixTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.first;
                Completer completer = (Completer) this.second;
                try {
                    runnable.run();
                    // The result is set only after run returns, so a waiter sees completion only
                    // once the work has finished.
                    completer.setResult(null);
                    return;
                } catch (Exception e) {
                    // The exception is swallowed after being recorded, so the delegate thread
                    // continues normally.
                    completer.setException(e);
                    return;
                }
            default:
                RemixImageActivity remixImageActivity = (RemixImageActivity) this.first;
                File file = (File) this.second;
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // Each share target gets the same activity and file, and the dialog receives the
                // file's absolute path separately.
                ShareInstagram shareInstagram = new ShareInstagram(remixImageActivity, file);
                ShareFacebook shareFacebook = new ShareFacebook(remixImageActivity, file);
                ShareWhatsApp shareWhatsApp = new ShareWhatsApp(remixImageActivity, file);
                ShareMore shareMore = new ShareMore(remixImageActivity, file);
                SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                // The dialog is built inside a coroutine on the main dispatcher, since it touches
                // the activity's UI.
                CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new ShareImageCoroutine(remixImageActivity, absolutePath, shareMore, shareWhatsApp, shareFacebook, shareInstagram, null));
                return;
        }
    }
}
