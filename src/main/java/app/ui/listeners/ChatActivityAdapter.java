package app.ui.listeners;

import app.chat.ui.ChatAdapter;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * {@code ChatAdapter.ChatListener} bound to the host {@code ChatActivity}.
 */
public final class ChatActivityAdapter implements ChatAdapter.ChatListener {

    public final ChatActivity activity;

    /**
     * It overrides no ChatListener methods and only holds the host activity.
     */
    public ChatActivityAdapter(ChatActivity activity) {
        this.activity = activity;
    }
}
