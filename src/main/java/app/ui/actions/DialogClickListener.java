/*
 * Handles two taps selected by the action code. Code 0 copies the invitation token text to the
 * clipboard. Any other code opens the overlay permission settings screen for this package and
 * closes the dialog. The payload's type depends on the code, an InvitationBinding for 0 and a
 * Dialog otherwise, so a mismatched pair throws ClassCastException.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utils.ClipboardHelper;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;

import app.base.BaseActivity;

import binding.InvitationBinding;

public final class DialogClickListener implements View.OnClickListener {

    public final int         action;
    public final BaseActivity host;
    public final Object      payload;

    /** Generic constructor: pass {@code host} (the outer activity) and a
     *  {@code payload} object (a bound view-binding or a Dialog). */
    public DialogClickListener(BaseActivity host, Object payload, int action) {
        this.action  = action;
        this.host    = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                NewInvitationActivity activity = (NewInvitationActivity) host;
                InvitationBinding binding = (InvitationBinding) payload;
                // The token is read at click time, so the copied text is whatever tvToken shows at
                // the moment of the tap.
                ClipboardHelper.copyText(activity, binding.tvToken.getText().toString());
                Analytics.logEvent("gift_copy_code");
                return;
            }
            default: {
                SettingActivity activity = (SettingActivity) host;
                Dialog dialog = (Dialog) payload;
                // Opens the system screen that grants the draw-over-other-apps permission.
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName())),
                        133);
                // The dialog is dismissed only after the settings screen has been requested. The
                // outcome reaches the activity later, through its activity result with request
                // code 133.
                dialog.dismiss();
                return;
            }
        }
    }
}
