package clicks;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's closing button (kind 2, the debug dialog's Done): dismisses the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            dialog.dismiss();
        }
    }
}
