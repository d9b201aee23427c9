/*
 * Forwards a tap on a conversation row to ConversationListener.onOpen, with the section captured
 * at bind time. The adapter's listener must be set, because it is called without a null check.
 */
package app.chat.ui;

import android.view.View;

import chat.ChatSection;

public final class ItemClickListener implements View.OnClickListener {
    public final ChatSection section;
    public final ConversationAdapter adapter;

    public ItemClickListener(ConversationAdapter conversationAdapter, ChatSection chatSection) {
        this.adapter = conversationAdapter;
        this.section = chatSection;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConversationAdapter conversationAdapter = this.adapter;
        ChatSection chatSection = this.section;
        conversationAdapter.listener.onOpen(chatSection);
    }
}
