/*
 * On a long press of a chat row, opens a bottom sheet built from dialog_option_message with share,
 * copy and cancel. The dialog is shown before its buttons get listeners. Share and copy receive
 * the activity, the message and the dialog; cancel receives the dialog and type 0. The screen
 * comes from the adapter's listener, which must be a ChatActivityAdapter.
 */
package app.chat.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import app.ui.listeners.ChatActivityAdapter;
import app.ui.listeners.CopyMessageClickListener;
import app.ui.listeners.DismissOrBackClickListener;
import app.ui.listeners.ShareMessageClickListener;

import chat.ChatMessage;

public final class ChatMessageLongClickListener implements View.OnLongClickListener {
    public final ChatAdapter adapter;
    public final ChatMessage message;

    public ChatMessageLongClickListener(ChatAdapter chatAdapter, ChatMessage chatMessage) {
        this.adapter = chatAdapter;
        this.message = chatMessage;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ChatAdapter chatAdapter = this.adapter;
        ChatMessage chatMessage = this.message;
        ChatActivity chatActivity = ((ChatActivityAdapter) chatAdapter.listener).activity;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(chatActivity);
        // Inflated with no parent, because the bottom sheet supplies the container through
        // setContentView.
        View inflate = chatActivity.getLayoutInflater().inflate(R.layout.dialog_option_message, null, false);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
        View findViewById = inflate.findViewById(R.id.share);
        View findViewById2 = inflate.findViewById(R.id.copy);
        inflate.findViewById(R.id.cancel).setOnClickListener(new DismissOrBackClickListener(bottomSheetDialog, 0));
        findViewById.setOnClickListener(new ShareMessageClickListener(chatActivity, chatMessage, bottomSheetDialog));
        findViewById2.setOnClickListener(new CopyMessageClickListener(chatActivity, chatMessage, bottomSheetDialog));
        // Returns false, so the framework treats the long press as not consumed.
        return false;
    }
}
