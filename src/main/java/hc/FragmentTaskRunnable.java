/*
 * Runs one of two tasks, chosen by kind. Kind 0 passes a value and an error to an
 * ExecutorEventListener's delegate, unless the listener has been closed. Any other kind downloads
 * a URL into a file for a TutorialVersionActivity and reports to a TutorialDownloadListener.
 */
package hc;

import app.net.Downloader;

import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialVersionActivity;

import java.io.File;
import java.util.Objects;

import tutorial.TutorialDownloadListener;

public final class FragmentTaskRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object extra;
    public final Object target;

    public FragmentTaskRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int i;
        final TutorialVersionActivity activity;
        switch (this.kind) {
            case 0:
                ExecutorEventListener executorEventListener = (ExecutorEventListener) this.target;
                Object value = this.argument;
                com.google.firebase.firestore.b_2 error = (com.google.firebase.firestore.b_2) this.extra;
                // closed is read when the task actually runs on the executor. So an event queued
                // before ListenerRemover set the flag is still dropped if the flag is set by then.
                if (executorEventListener.closed) {
                    return;
                }
                executorEventListener.delegate.a(value, error);
                return;
            default:
                activity = (TutorialVersionActivity) this.target;
                String url = (String) this.argument;
                File file = (File) this.extra;
                i = TutorialVersionActivity.NO_CODE;
                Objects.requireNonNull(activity);
                // The listener is given both the activity and the target file, so it can act on
                // the downloaded file.
                Downloader.download(url, file.getAbsolutePath(), new TutorialDownloadListener(activity, file));
                return;
        }
    }
}
