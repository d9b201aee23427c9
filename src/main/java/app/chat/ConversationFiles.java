package app.chat;

import java.io.File;

import app.callbacks.ResultCallback;
import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;
import hc.BackgroundTaskRunnable;

/**
 * The saved conversations: one JSON file each, &lt;files&gt;/conversation/&lt;id&gt;.txt.
 */
public final class ConversationFiles {
    public static final String CONVERSATION_FOLDER = "conversation";

    private ConversationFiles() {
    }

    /** The file of the conversation with this id; the folder is made if it is missing. */
    public static File createFile(String id) {
        File folder = new File(ChatbotApplication.appContext.getFilesDir(), CONVERSATION_FOLDER);
        folder.mkdirs();
        return new File(folder, id + ".txt");
    }

    /** Reads every saved conversation on a background thread and hands the list to the callback. */
    public static void loadConversationsAsync(ResultCallback callback) {
        new Thread(new BackgroundTaskRunnable(callback, 3)).start();
    }
}
