/*
 * Mode 0 stops voice input on a ChatActivity target. Any other mode logs an analytics event and
 * hides the album list of a PickerFragment target. The object passed in must match the mode, since
 * it is cast on each click.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import java.util.Objects;

import analytics.Analytics;
import photopicker.PickerFragment;

public final class ChatOrAlbumClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;

    public ChatOrAlbumClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                ChatActivity this_apply = (ChatActivity) this.target;
                this_apply.stopVoiceInput();
                return;
            }
            default: {
                PickerFragment this_apply2 = (PickerFragment) this.target;
                // A null picker throws here, before the event is logged.
                Objects.requireNonNull(this_apply2);
                Analytics.logEvent("gallery_c_hide_album");
                this_apply2.hideAlbumList();
                return;
            }
        }
    }
}
