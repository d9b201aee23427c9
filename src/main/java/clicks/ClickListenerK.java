package clicks;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import analytics.Analytics;
import permissions.OverlayPermissionChecker;

/**
 * Kind 1: the chat screen's document button scans text from a picture: the picker opens in mode
 * 6 (recognise text), after the media permission (request 432, which reopens it).
 */
public final class ClickListenerK implements View.OnClickListener {
    public final ChatActivity activity;
    public final int kind;

    public ClickListenerK(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity activity = this.activity;
        activity.galleryMode = 6;
        Analytics.logEvent("c_document");
        if (OverlayPermissionChecker.hasPermission(activity)) {
            activity.openGallery();
        } else {
            OverlayPermissionChecker.requestPermission(activity, 432);
        }
    }
}
