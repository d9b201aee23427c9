package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;
import com.solvalor.ai.chat.bot.aichat.screen.capture.CaptureActivity;

/** Click on an activity's view, chosen by kind; kind 1 is the art screen's "see more": four more pictures of the same prompt, appended; kind 2 closes the capture screen. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                GenerateArtActivity activity = (GenerateArtActivity) this.target;
                activity.isGenerating = true;
                activity.generateArt(activity.originalPrompt);
                return;
            case 2:
                ((CaptureActivity) this.target).finish();
                return;
            default:
                return;
        }
    }
}
