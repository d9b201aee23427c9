package app.art.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;

import app.binding.ArtBinding;

/**
 * Prompt-input TextWatcher for {@link ArtFragment}. Only {@link #onTextChanged} does work:
 * the clear button is shown while the prompt input is non-empty and hidden when it is
 * empty.
 */
public final class PromptTextWatcher implements TextWatcher {
    public final ArtFragment fragment;

    public PromptTextWatcher(ArtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ImageView clearButton = ((ArtBinding) fragment.getViewBinding()).clearPrompt;
        CharSequence text = ((ArtBinding) fragment.getViewBinding()).edPrompt.getText();
        // 8 is View.GONE and 0 is View.VISIBLE. Null or empty text hides the clear button, and any
        // character shows it.
        clearButton.setVisibility(text == null || text.length() == 0 ? 8 : 0);
    }
}
