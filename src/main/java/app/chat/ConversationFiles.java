package app.chat;

import java.io.File;

import app.callbacks.ResultCallback;
import app.startup.AppGlobals;
import hc.BackgroundTaskRunnable;

/**
 * The saved conversations: one file each, <filesDir>/conversation/<id>.txt, holding the JSON
 * {"id", "title", "message": [...]} the chat screen writes. AppGlobals.appVersion holds that
 * folder's path.
 */
public final class ConversationFiles {
    public static final String CONVERSATION_FOLDER = "conversation";

    /** The file of conversation id; it is written by the caller. */
    public static File createFile(String id) {
        File folder = new File(AppGlobals.appVersion);
        folder.mkdirs();
        return new File(folder, id + ".txt");
    }

    /** Reads every saved conversation on a background thread; newest first to callback. */
    public static void loadConversationsAsync(ResultCallback callback) {
        new Thread(new BackgroundTaskRunnable(callback, 3)).start();
    }
}
