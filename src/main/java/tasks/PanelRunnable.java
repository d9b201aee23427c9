package tasks;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * Kind 2: ends the chat screen's slide-out of the prompt-template panel: the panel's fragment is
 * hidden and the input bar it covered comes back.
 */
public final class PanelRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public PanelRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // showFragment runs a hide transaction (BackStackRecord n) on the fragment it is given.
        this.activity.showFragment(this.activity.activeFragment);
        this.activity.viewBinding.llInput.setVisibility(View.VISIBLE);
    }
}
