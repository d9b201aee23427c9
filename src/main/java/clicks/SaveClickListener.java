package clicks;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.PreviewImageActivity;

import permissions.OverlayPermissionChecker;

/**
 * Kind 1: the preview screen's Save saves the image, after the storage permission (request 828,
 * whose grant saves it).
 */
public final class SaveClickListener implements View.OnClickListener {
    public final PreviewImageActivity activity;
    public final int kind;

    public SaveClickListener(PreviewImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (OverlayPermissionChecker.hasPermission(this.activity)) {
            this.activity.saveImage();
        } else {
            OverlayPermissionChecker.requestPermission(this.activity, 828);
        }
    }
}
