/*
 * A click listener that copies the current text of the binding's titleView to the clipboard
 * through ClipboardHelper, using the activity given at construction.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.binding.LinearProgressBinding;

import utils.ClipboardHelper;

public final class TextCopyListener implements View.OnClickListener {

    public final Activity activity;
    public final LinearProgressBinding binding;

    public TextCopyListener(Activity activity, LinearProgressBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        Activity $activity = activity;
        LinearProgressBinding $binding = binding;

        // The text is read at click time, so the copy holds whatever the title shows when tapped.
        ClipboardHelper.copy($activity, $binding.titleView.getText().toString());
    }
}
