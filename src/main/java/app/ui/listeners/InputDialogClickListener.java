/*
 * Accepts a text entry from a dialog about a chat section. Empty text gets a toast. Any other text
 * is handed, with the section and a ConfirmResultCallback, to a FileTask with mode 2 on a new
 * thread.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import app.executor.FileTask;
import chat.ChatSection;

public final class InputDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;
    public final EditText input;
    public final ChatSection sender;

    public InputDialogClickListener(MainActivity activity, Dialog dialog, EditText input, ChatSection sender){
        this.activity = activity;
        this.dialog = dialog;
        this.input = input;
        this.sender = sender;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before validation, so empty input also closes it and the user must
        // reopen it to retry.
        dialog.dismiss();
        String text = input.getText().toString();
        // Only an exactly empty string is rejected; whitespace-only text passes through to the
        // task.
        if (text.isEmpty()) {
            Toast.makeText(activity, "Can not empty", Toast.LENGTH_SHORT).show();
        } else {
            ConfirmResultCallback callback = new ConfirmResultCallback(activity);
            new Thread(new FileTask(sender, text, callback, 2)).start();
        }
    }
}
