/*
 * Runs one of three jobs, chosen by the type code, and casts target to the object that job needs.
 * Type 0 slides an onboarding topic row in from the left. Type 1 finishes a successful invite-code
 * submission on the settings screen. Any other value broadcasts image upload progress from the
 * sync service. Callers must pair type and target correctly, because a mismatch fails with a
 * ClassCastException only when the task runs.
 */
package app.onboard;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.service.SynService;
import com.solvalor.ai.chat.bot.aichatx.R;

import app.setting.ui.SettingCallbacks;

import app.binding.OnboardBinding2;

import app.startup.Prefs;

import app.sync.SyncProgress;

public final class DelayedAction implements Runnable {
    public final int type;
    public final Object target;

    public DelayedAction(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                OnboardBinding2 this_with = (OnboardBinding2) this.target;
                int i = OnboardPage2Fragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                this_with.topic3.setVisibility(View.VISIBLE);
                // Moves the row one width to the left with zero duration, then animates it back to
                // its place over 200 ms, which reads as a slide-in.
                this_with.topic3.animate().translationX(-this_with.topic3.getWidth()).setDuration(0L).start();
                this_with.topic3.animate().translationX(0.0f).setDuration(200L).start();
                return;
            case 1:
                SettingCallbacks settingCallbacks = (SettingCallbacks) this.target;
                settingCallbacks.activity.progressDialog.dismiss();
                Context mContext = settingCallbacks.activity;
                Toast.makeText(mContext, mContext.getString(R.string.invite_success), 0).show();
                settingCallbacks.activity.binding.llInviteCode.setVisibility(View.GONE);
                // The preference is written only after the dialog, toast and layout changes, so it
                // records a submission the user has already been shown.
                Prefs.putBoolean("KEY_PUSH_INVITE_CODE", true);
                return;
            default:
                SynService synService = (SynService) this.target;
                Intrinsics.checkNotNullParameter(synService, "this$0");
                SyncProgress varStatus = synService.imageSync;
                // The percentage is (total minus pending) over total, truncated to an int; with
                // totalCount 8 and 2 items pending, 6/8*100 gives 75.
                synService.broadcast("UPDATE_CONVERSION_STATE", "Uploading: " + ((int) ((((double) (varStatus.totalCount - varStatus.pendingItems.size())) / ((double) synService.imageSync.totalCount)) * 100.0d)) + "%");
                return;
        }
    }
}
