package androidx.appcompat.widget;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

/**
 * A posted step chosen by kind. Kind 2: the capture overlay's answer has been typed out; the
 * loading view goes, the whole answer is shown and the overlay is ready again.
 */
public final class f1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            CaptureService service = (CaptureService) target;
            service.cropContainerView.setVisibility(View.GONE);
            service.statusText.setText(service.pendingQuestion);
            service.statusText.setVisibility(View.VISIBLE);
            service.isReady = true;
        }
    }
}
