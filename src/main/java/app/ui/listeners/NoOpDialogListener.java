package app.ui.listeners;

import android.content.DialogInterface;

/**
 * A dialog button listener that does nothing.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    /**
     * Left empty on purpose: the button does nothing beyond what the dialog itself does.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action no-op
    }
}
