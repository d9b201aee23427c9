package androidx.emoji2.text;

import android.view.View;

import com.bumptech.glide.Glide;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;

import androidx.fragment.app.BackStackRecord;
import app.ui.listeners.SuggestionCallback;

/**
 * The app's runnables merged under this name: kind 2 takes the chat screen's photo picker, hidden
 * by back, out of its container; kind 3 hides the chat's suggestion row when the suggestions
 * could not be had; kind 4 shows the remix screen's chosen (just enhanced) picture in the preview.
 */
public final class l_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                ChatActivity activity = (ChatActivity) this.target;
                if (activity.galleryFragment != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    BackStackRecord tx = new BackStackRecord(activity.o());
                    tx.q(activity.galleryFragment);
                    tx.d();
                    activity.galleryFragment = null;
                }
                return;
            }
            case 3: {
                ChatActivity activity = ((SuggestionCallback) this.target).activity;
                activity.viewBinding.layoutShimmer.d();
                activity.viewBinding.reSuggestQuestion.setVisibility(View.GONE);
                return;
            }
            case 4: {
                RemixImageActivity activity = (RemixImageActivity) this.target;
                Glide.with(activity).load(activity.selectedUrl).into(activity.getViewBinding().imv);
                return;
            }
        }
    }
}
