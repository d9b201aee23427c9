package polling;

import app.dialog.ImageEnhancer;

import net.syrovio.ArtGenerator;

/**
 * Delayed readiness check chosen by kind; kind 2 asks again whether the enhanced picture at path
 * is ready, answering to the latest enhance request's callback.
 */
public final class CheckArtRunnable implements Runnable {
    public final String requestId;
    public final String path;
    public final int kind;

    public CheckArtRunnable(String requestId, String path, int kind) {
        this.requestId = requestId;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ArtGenerator.checkArtReady(this.path, ImageEnhancer.pendingCallback);
                return;
            default:
                return;
        }
    }
}
