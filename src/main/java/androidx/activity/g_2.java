package androidx.activity;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * The app's runnables merged under this name: kind 3 scrolls the chat list to the end of a
 * conversation just loaded.
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ChatActivity activity = (ChatActivity) this.target;
                activity.autoScrollEnabled = true;
                activity.scrollToEnd();
                return;
            default:
                throw new IllegalArgumentException("g_2 kind " + this.kind);
        }
    }
}
