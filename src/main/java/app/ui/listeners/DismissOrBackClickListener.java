/*
 * Mode 0 dismisses a bottom-sheet dialog target, and any other mode sends the click into a
 * PreviewImageActivity's back handling. The target is cast on every click, so its type must fit
 * the mode.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.PreviewImageActivity;

public final class DismissOrBackClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;

    public DismissOrBackClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                com.google.android.material.bottomsheet.a_2 this_apply = (com.google.android.material.bottomsheet.a_2) this.target;
                this_apply.dismiss();
                return;
            }
            default: {
                PreviewImageActivity this_apply2 = (PreviewImageActivity) this.target;
                // Going through onBackPressed means any back handling the activity defines also
                // runs.
                this_apply2.onBackPressed();
                return;
            }
        }
    }
}
