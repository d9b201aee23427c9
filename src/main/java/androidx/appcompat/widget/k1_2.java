package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import app.binding.OnboardBinding1;
import app.ui.listeners.MainActivityCallback;
import n9.ViewTask;

/**
 * The app's runnables merged under this name: kind 1 hides the chat's suggestion row when the
 * suggestion answer held no usable list; kind 2 tells the user on the main screen that a request
 * succeeded; kind 3, the third step of onboarding page 1's intro, fades the middle texts in.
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
                activity.viewBinding.layoutShimmer.d();
                activity.viewBinding.reSuggestQuestion.setVisibility(View.GONE);
                return;
            }
            case 2:
                Toast.makeText(((MainActivityCallback) this.target).activity, "success", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                OnboardBinding1 binding = (OnboardBinding1) this.target;
                ViewTask.fadeIn(binding.view4);
                ViewTask.fadeIn(binding.view5);
                return;
        }
    }
}
