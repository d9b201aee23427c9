package app.sync;

import java.io.File;

import app.callbacks.ResultCallback;
import app.chat.ConversationFiles;
import app.ui.listeners.ChatCallbackListener;
import chat.ChatSection;
import oc.ChatErrorRunnable;

/**
 * Kind 1 (UI thread): a bot chat's request failed; the "..." row shows the error. Kind 2 (a
 * thread): deletes a saved conversation's file, then tells the callback.
 */
public final class SyncTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public SyncTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ChatErrorRunnable.showError(((ChatCallbackListener) this.target).activity, (String) this.argument);
                return;
            default:
                ChatSection conversation = (ChatSection) this.target;
                ResultCallback callback = (ResultCallback) this.argument;
                File file = ConversationFiles.createFile(conversation.id);
                if (!file.exists() || file.delete()) {
                    callback.onSuccess(null);
                } else {
                    callback.onError("could not delete " + file.getName());
                }
                return;
        }
    }
}
