package androidx.appcompat.widget;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * The app's runnables merged under this name: kind 1 hides the chat's suggestion row when the
 * suggestion answer held no usable list.
 */
public final class k1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ChatActivity activity = (ChatActivity) this.target;
                activity.viewBinding.layoutShimmer.c();
                activity.viewBinding.reSuggestQuestion.setVisibility(View.GONE);
                return;
            }
            default:
                throw new IllegalArgumentException("k1_2 kind " + this.kind);
        }
    }
}
