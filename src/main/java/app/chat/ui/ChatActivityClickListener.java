/*
 * Hides the soft keyboard when a chat row is tapped. The ChatActivity is reached through the
 * adapter's listener, which must be a ChatActivityAdapter. The message passed to the constructor
 * is not stored.
 */
package app.chat.ui;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import app.ui.listeners.ChatActivityAdapter;

import chat.ChatMessage;

public final class ChatActivityClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;

    public ChatActivityClickListener(ChatAdapter chatAdapter, ChatMessage chatMessage) {
        this.adapter = chatAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ChatAdapter chatAdapter = this.adapter;
        ChatActivity chatActivity = ((ChatActivityAdapter) chatAdapter.listener).activity;
        chatActivity.hideKeyboard();
    }
}
