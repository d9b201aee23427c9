package dialogs;

import android.app.Dialog;
import android.view.View;

import analytics.Analytics;

/**
 * The close button of the gift dialog (kind 1): logs the close and dismisses the dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Analytics.logEvent("gift_close");
        }
        dialog.dismiss();
    }
}
