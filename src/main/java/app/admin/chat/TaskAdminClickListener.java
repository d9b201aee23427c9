/*
 * Handles clicks for several screens in one View.OnClickListener: kind picks the action, and
 * target supplies the object it acts on, cast to the type that kind needs. Kind 0 toggles the
 * admin task service, 1 flips the prompt-optimize switch, 2 opens the enhancer dialog for a remix,
 * 3 goes back from the tutorial invite screen, and any other kind runs a dialog callback.
 */
package app.admin.chat;

import a.i_2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.binding.ArtBinding;
import app.dialog.BottomEnhancerDialog;

import bindings.AdminToolsBinding;

import com.solvalor.ai.chat.bot.aichat.admin.AdminToolsActivity;
import com.solvalor.ai.chat.bot.aichat.admin.TaskChatBotService;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialInviteActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import li.DialogCallback;

import remix.RemixProcessLambda;

public final class TaskAdminClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    /**
     * Its type depends on kind: an AdminToolsActivity, ArtBinding, RemixImageActivity,
     * TutorialInviteActivity or DialogCallback.
     */
    public final Object target;

    /**
     * The target must match the type its kind expects; a mismatch throws ClassCastException, but
     * only when the view is clicked.
     */
    public TaskAdminClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdminToolsActivity admin = (AdminToolsActivity) this.target;
                i_2.s(admin, "this$0");
                ImageView btnToggle;
                int icon;
                // TaskChatBotService.stopped is static state shared with the service. When it is
                // set, this starts the service, clears the flag and shows the pause icon;
                // otherwise it only sets the flag and shows the play icon, without calling
                // stopService.
                if (TaskChatBotService.stopped) {
                    admin.startService(new Intent(admin, TaskChatBotService.class));
                    TaskChatBotService.stopped = false;
                    btnToggle = ((AdminToolsBinding) admin.getViewBinding()).imvStart;
                    icon = R.drawable.ic_pause;
                } else {
                    TaskChatBotService.stopped = true;
                    btnToggle = ((AdminToolsBinding) admin.getViewBinding()).imvStart;
                    icon = R.drawable.ic_play;
                }
                btnToggle.setImageResource(icon);
                return;
            }
            case 1: {
                ArtBinding settings = (ArtBinding) this.target;
                i_2.s(settings, "$this_with");
                SwitchCompat toggle = settings.swOptimizePrompt;
                toggle.setChecked(!toggle.isChecked());
                return;
            }
            case 2: {
                RemixImageActivity remixActivity = (RemixImageActivity) this.target;
                i_2.s(remixActivity, "this$0");
                // Clicks while the remix is loading are ignored, so the dialog is not opened
                // during processing.
                if (!remixActivity.isLoading) {
                    BottomEnhancerDialog.shared.showEnhancer(remixActivity, new RemixProcessLambda(remixActivity));
                }
                return;
            }
            case 3: {
                ComponentActivity activity = (TutorialInviteActivity) this.target;
                activity.onBackPressed();
                return;
            }
            default: {
                DialogCallback callback = (DialogCallback) this.target;
                // A null callback makes the click do nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
