package androidx.activity;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting_chat.PromptDefaultActivity;

import tasks.ScrollFollowRunnable;

/**
 * The app's runnables merged under this name: kind 3 is the chat list's second look at its last
 * row after a jump (as ScrollFollowRunnable); kind 4 takes the persona screen's picker, hidden by
 * back, off the back stack it was added to.
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                new ScrollFollowRunnable((ChatActivity) this.target, 1).run();
                return;
            case 4:
                ((PromptDefaultActivity) this.target).getSupportFragmentManager().popBackStack();
                return;
            default:
                throw new IllegalArgumentException("c_2 kind " + this.kind);
        }
    }
}
