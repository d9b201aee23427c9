/*
 * Confirm button of a dialog about a chat section. It dismisses the dialog, then runs a SyncTask
 * with mode 2 on a new thread and reports the outcome to a ConfirmResultCallback bound to the main
 * activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import app.sync.SyncTask;
import chat.ChatSection;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;
    public final ChatSection sender;

    public ConfirmDialogClickListener(MainActivity activity, Dialog dialog, ChatSection sender){
        this.activity = activity;
        this.dialog = dialog;
        this.sender = sender;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ConfirmResultCallback callback = new ConfirmResultCallback(activity);
        // A fresh thread is started for every click, so the task runs off the UI thread.
        new Thread(new SyncTask(sender, callback, 2)).start();
    }
}
