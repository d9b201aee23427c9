/*
 * Forwards a tap on a conversation's delete button to ConversationListener.onDelete, with the
 * section bound to that row. The adapter's listener must be non-null when the tap arrives.
 */
package app.chat.ui;

import android.view.View;

import chat.ChatSection;

public final class DeleteClickListener implements View.OnClickListener {
    public final ChatSection section;
    public final ConversationAdapter adapter;

    public DeleteClickListener(ConversationAdapter conversationAdapter, ChatSection chatSection) {
        this.adapter = conversationAdapter;
        this.section = chatSection;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConversationAdapter conversationAdapter = this.adapter;
        ChatSection chatSection = this.section;
        conversationAdapter.listener.onDelete(chatSection);
    }
}
