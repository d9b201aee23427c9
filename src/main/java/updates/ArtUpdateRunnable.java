package updates;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

/** UI step run on the main thread, chosen by kind; kind 3 redraws the art screen's lists after their items changed. */
public final class ArtUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ArtUpdateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                GenerateArtActivity activity = (GenerateArtActivity) this.target;
                // The grid and the pager show the same items, so both are redrawn.
                activity.resultAdapter.notifyDataSetChanged();
                activity.previewAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
