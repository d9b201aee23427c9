/*
 * Runnable that writes the progress integer followed by " &" into the tutorial activity's
 * progressText view; TutorialDownloadListener posts it to the UI thread.
 */
package tutorial;

public final class ProgressTextUpdater implements Runnable {

    public final TutorialDownloadListener outer;

    public final int progress;

    public ProgressTextUpdater(TutorialDownloadListener outer, int progress) {
        this.outer = outer;
        this.progress = progress;
    }

    @Override
    public void run() {
        int p = progress;
        outer.activity.binding.progressText.setText(p + " &");
    }
}
