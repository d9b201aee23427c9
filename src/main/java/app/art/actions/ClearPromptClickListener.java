package app.art.actions;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;

import analytics.Analytics;
import app.binding.ArtBinding;

/**
 * Prompt-input clear-button click handler for {@link ArtFragment}. Logs the clear action
 * and empties the prompt input field.
 */
public final class ClearPromptClickListener implements View.OnClickListener {
    public final ArtBinding binding;

    public ClearPromptClickListener(ArtBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ArtBinding this_with = this.binding;
        ArtFragment.Companion staticCompanion = ArtFragment.Companion;
        a.i_2.s(this_with, "$this_with");
        // The event is logged on every click, even when the prompt is already empty.
        Analytics.logEvent("art_clear_prompt");
        this_with.edPrompt.setText("");
    }
}
