package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;

/**
 * Rotates the prompt hint of {@link ArtFragment}, guarded by the fragment's
 * {@code F()} state check.
 */
public final class DeferredRefreshRunnable implements Runnable {
    public final ArtFragment fragment;

    public DeferredRefreshRunnable(ArtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ArtFragment this$0 = this.fragment;
        ArtFragment.Companion staticCompanion = ArtFragment.Companion;
        a.i_2.s(this$0, "this$0");
        // The hint rotates only when F() returns true. Otherwise the run does nothing.
        if (this$0.F()) {
            this$0.rotatePromptHint();
        }
    }
}
