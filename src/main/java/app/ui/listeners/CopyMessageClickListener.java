/*
 * Copies a chat message's text to the system clipboard from a bottom sheet. It shows a short toast
 * and then closes the sheet.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import chat.ChatMessage;

public final class CopyMessageClickListener implements View.OnClickListener  {

    public final ChatActivity activity;
    public final ChatMessage message;
    public final BottomSheetDialog sheet;

    public CopyMessageClickListener(ChatActivity activity, ChatMessage message, BottomSheetDialog sheet){
        this.activity = activity;
        this.message = message;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // Only the message's content string is copied, as a plain-text clip labelled "content".
        String content = message.content;
        ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("content", content));
        Toast.makeText(activity, "copped", Toast.LENGTH_SHORT).show();
        // The sheet is dismissed after the clip is set and the toast is shown, so a failure before
        // this point leaves the sheet open.
        sheet.dismiss();
    }
}
