package androidx.emoji2.text;

import analytics.Analytics;
import tutorial.TutorialDownloadListener;

/**
 * Runs on the UI thread when a download attempt is over (kind 2): logs the end of the tutorial
 * download.
 */
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            TutorialDownloadListener listener = (TutorialDownloadListener) target;
            Analytics.logEvent(listener.file.exists() ? "tutorial_download_scan_done" : "tutorial_download_scan_end");
        }
    }
}
