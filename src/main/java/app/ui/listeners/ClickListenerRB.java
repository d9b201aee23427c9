package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.art.GeneratePromptArtActivity;

import permissions.OverlayPermissionChecker;

/**
 * Click chosen by kind; kind 1 is the prompt-from-photo screen's "pick image": with the photos
 * permission the picker opens, without it the permission is asked for (code 532, whose grant
 * opens the picker).
 */
public final class ClickListenerRB implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerRB(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                GeneratePromptArtActivity activity = (GeneratePromptArtActivity) this.target;
                if (OverlayPermissionChecker.hasPermission(activity)) {
                    activity.showGeneratorFragment();
                } else {
                    OverlayPermissionChecker.requestPermission(activity, 532);
                }
                return;
            default:
                return;
        }
    }
}
