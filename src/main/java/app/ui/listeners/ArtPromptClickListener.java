/*
 * Dispatches one click on the mode fixed at construction. Mode 0 treats the target as a
 * ChatActivity and clears its image question and input, mode 1 treats it as an ArtFragment and
 * opens GeneratePromptArtActivity, and any other mode invokes a DialogCallback target. The target
 * is cast on every click, so the mode and the object's type must agree or a ClassCastException is
 * thrown.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;
import com.solvalor.ai.chat.bot.aichat.screen.art.GeneratePromptArtActivity;

import analytics.Analytics;
import li.DialogCallback;

public final class ArtPromptClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;

    public ArtPromptClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                ChatActivity this_apply = (ChatActivity) this.target;
                // 8 is View.GONE, so the image question panel leaves the layout; the input is then
                // emptied before the preview is toggled.
                this_apply.viewBinding.llImageQuestion.root.setVisibility(8);
                this_apply.viewBinding.edInput.setText("");
                this_apply.toggleImagePreview();
                return;
            }
            case 1: {
                ArtFragment this$0 = (ArtFragment) this.target;
                ArtFragment.Companion artFragmentCompanion = ArtFragment.Companion;
                a.i_2.s(this$0, "this$0");
                Analytics.logEvent("art_click_generate_prompt");
                this$0.u0(new android.content.Intent(this$0.j(), GeneratePromptArtActivity.class));
                return;
            }
            default: {
                DialogCallback dialogCallback = (DialogCallback) this.target;
                // A null callback makes the click do nothing.
                if (dialogCallback != null) {
                    dialogCallback.invoke();
                    return;
                }
                return;
            }
        }
    }
}
