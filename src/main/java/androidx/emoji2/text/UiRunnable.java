package androidx.emoji2.text;

import android.view.View;

import app.binding.GenerateArtBinding;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

/** UI step run on the main thread, chosen by kind; kind 1 shows the art screen's loading spinner. */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                GenerateArtBinding binding = ((GenerateArtActivity) this.target).getViewBinding();
                binding.loading.setVisibility(View.VISIBLE);
                binding.seeMore.setEnabled(false);
                return;
            default:
                return;
        }
    }
}
