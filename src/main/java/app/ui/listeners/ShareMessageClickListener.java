/*
 * Shares a chat message's text through the system share sheet as plain text with a fixed subject,
 * then closes the bottom sheet it was opened from.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import chat.ChatMessage;

public final class ShareMessageClickListener implements View.OnClickListener  {

    public final ChatActivity activity;
    public final ChatMessage message;
    public final BottomSheetDialog sheet;

    public ShareMessageClickListener(ChatActivity activity, ChatMessage message, BottomSheetDialog sheet){
        this.activity = activity;
        this.message = message;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        String content = message.content;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Chatbot AI");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // createChooser always asks the user to pick a target app instead of using a remembered
        // default.
        activity.startActivity(Intent.createChooser(intent, "Where you share"));
        sheet.dismiss();
    }
}
