package clicks;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

import analytics.Analytics;
import permissions.OverlayPermissionChecker;

/**
 * Kind 1: the chat screen's document button scans text from a picture: the picker opens in mode
 * 6 (recognise text), after the media permission (request 432, which reopens it). Kind 4: the
 * capture overlay's back button leaves the result panel for the crop screen again.
 */
public final class ClickListenerK implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerK(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            CaptureService service = (CaptureService) this.target;
            service.captureView.setVisibility(View.INVISIBLE);
            service.secondaryView.setVisibility(View.VISIBLE);
            service.captureCount = 1;
            return;
        }
        ChatActivity activity = (ChatActivity) this.target;
        activity.galleryMode = 6;
        Analytics.logEvent("c_document");
        if (OverlayPermissionChecker.hasPermission(activity)) {
            activity.openGallery();
        } else {
            OverlayPermissionChecker.requestPermission(activity, 432);
        }
    }
}
