package androidx.activity;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment;

/**
 * A delayed step posted by a screen, chosen by kind. Kind 4: after Back has hidden the remix
 * photo picker, the picker fragment is removed from the remix tab.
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
        if (kind == 4) {
            ((RemixFragment) target).removeCropFragment();
        }
    }
}
