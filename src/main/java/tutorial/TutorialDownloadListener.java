/*
 * Receives download status callbacks for a tutorial file and forwards each one to the
 * TutorialVersionActivity as a small task passed to runOnUiThread, so the work runs on the UI
 * thread. Message tasks carry the file along with the text, warning tasks carry only their text,
 * and progress values go through ProgressTextUpdater.
 */
package tutorial;

import androidx.emoji2.text.m_2;

import app.callbacks.StatusCallback;

import app.executor.FileTask;

import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialVersionActivity;

import java.io.File;

import tasks.TextTask;

public final class TutorialDownloadListener implements StatusCallback {

    public final TutorialVersionActivity activity;

    public final File file;

    public TutorialDownloadListener(TutorialVersionActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onMessage(String message) {
        activity.runOnUiThread(new FileTask(this, message, file, 1));
    }

    @Override
    public void onWarning(String warning) {
        activity.runOnUiThread(new TextTask(this, warning, 1));
    }

    @Override
    public void onDone() {
        activity.runOnUiThread(new m_2(this, 2));
    }

    public void updateProgress(int progress) {
        activity.runOnUiThread(new ProgressTextUpdater(this, progress));
    }
}
