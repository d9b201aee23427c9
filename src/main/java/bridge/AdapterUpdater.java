package bridge;

import java.util.List;

import app.chat.ui.ConversationAdapter;

/**
 * Kind 2 (UI thread): the history sheet's list shows the conversations just read.
 */
public final class AdapterUpdater implements Runnable {
    public final Object adapter;
    public final List items;
    public final int kind;

    public AdapterUpdater(Object adapter, List items, int kind) {
        this.adapter = adapter;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ConversationAdapter conversationAdapter = (ConversationAdapter) this.adapter;
                conversationAdapter.items = this.items;
                conversationAdapter.notifyDataSetChanged();
                return;
            default:
                throw new IllegalArgumentException("AdapterUpdater kind " + this.kind);
        }
    }
}
