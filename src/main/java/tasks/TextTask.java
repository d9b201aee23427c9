package tasks;

import android.view.View;

import tutorial.TutorialDownloadListener;

/**
 * Runs on the UI thread when a download has finished (kind 1): the tutorial hides its download
 * block and plays the downloaded video.
 */
public final class TextTask implements Runnable {
    public final Object target;
    public final String text;
    public final int kind;

    public TextTask(Object target, String text, int kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            TutorialDownloadListener listener = (TutorialDownloadListener) target;
            if (!listener.activity.destroyed) {
                listener.activity.binding.progressView.setVisibility(View.GONE);
                listener.activity.playVideo(listener.file.getAbsolutePath());
            }
        }
    }
}
