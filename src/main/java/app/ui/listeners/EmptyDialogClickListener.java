/*
 * Dialog button listener with an empty body; clicking the button only triggers the platform's
 * default dialog behaviour.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
