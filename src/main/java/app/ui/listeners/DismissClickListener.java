package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was given (kind 0), e.g. the rename dialog's Cancel.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
        }
    }
}
