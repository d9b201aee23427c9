/*
 * Each click uses the TextView bound at construction. Mode 0 copies that view's text into
 * ChatActivity's input field, and any other mode passes the view to CropFragment.selectRatio.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import crop.CropFragment;

public final class TextCopyClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final android.widget.TextView textView;

    public TextCopyClickListener(Object obj, android.widget.TextView textView, int mode) {
        this.mode = mode;
        this.target = obj;
        this.textView = textView;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                ChatActivity this_apply = (ChatActivity) this.target;
                android.widget.TextView textView = this.textView;
                // setText replaces whatever is already typed; it does not append.
                this_apply.viewBinding.edInput.setText(textView.getText());
                return;
            }
            default: {
                CropFragment this_apply2 = (CropFragment) this.target;
                android.widget.TextView textView2 = this.textView;
                // The tapped view itself is handed over, so selectRatio works from that view.
                this_apply2.selectRatio(textView2);
                return;
            }
        }
    }
}
