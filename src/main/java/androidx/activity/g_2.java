package androidx.activity;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment;

/**
 * The app's runnables merged under this name: kind 3 scrolls the chat list to the end of a
 * conversation just loaded; kind 4, after Back has hidden the remix photo picker, removes the
 * picker fragment from the remix tab.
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
            case 4:
                ((RemixFragment) this.target).removeCropFragment();
                return;
        }
    }
}
