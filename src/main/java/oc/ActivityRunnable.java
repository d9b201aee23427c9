package oc;

import android.view.View;

import app.binding.GenerateArtBinding;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

/** UI step run on the main thread, chosen by kind; kind 2 ends the art screen's loading state. */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                GenerateArtBinding binding = ((GenerateArtActivity) this.target).getViewBinding();
                binding.loading.setVisibility(View.GONE);
                binding.seeMore.setEnabled(true);
                return;
            default:
                return;
        }
    }
}
